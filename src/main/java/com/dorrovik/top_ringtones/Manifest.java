/*
 * Holds a permission name string as a constant in a nested permission class.
 */
package com.dorrovik.top_ringtones;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.dorrovik.quran_ringtones_offline.permission.C2D_MESSAGE";
    }
}
