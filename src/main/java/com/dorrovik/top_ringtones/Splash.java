/*
 * Shows the splash layout, then after a four-second wait on a background thread opens
 * SirensActivity and finishes itself so back does not return here.
 */
package com.dorrovik.top_ringtones;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Thread() {
            public void run() {
                try {
                    // 4000 ms; if anything here throws, it is caught silently and the next screen
                    // is not opened.
                    sleep(4000);
                    Splash.this.startActivity(new Intent(Splash.this.getApplicationContext(), SirensActivity.class));
                    Splash.this.finish();
                } catch (Exception e) {
                }
            }
        }.start();
    }
}
