/*
 * Lists the three raw sounds and plays the tapped one, keeping at most one MediaPlayer alive in
 * the player field. The adapter is rebuilt after each play or stop, given the playing row's
 * position or -1, so the row icons follow playback. A tap on a row's settings view makes that
 * row's sound the phone ringtone instead.
 */
package com.dorrovik.top_ringtones;

import android.app.ListActivity;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

public class SirensActivity extends ListActivity {
    int[] sounds = {R.raw.ringtone1, R.raw.ringtone2, R.raw.ringtone3};
    MediaPlayer player;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ListenAdapter(this, sounds, -1));
    }

    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The settings case returns before the player is released, so setting a ringtone leaves
        // any current playback running.
        if (view.getId() == R.id.settings) {
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + sounds[position]);
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
            Toast.makeText(this, "Ringtone " + (position + 1) + " is set as ringtone", Toast.LENGTH_SHORT).show();
            return;
        }
        // The old player is released before any new one is created, so two sounds never overlap.
        if (player != null) {
            player.release();
            player = null;
        }
        if (view.getId() == R.id.resume) {
            setListAdapter(new ListenAdapter(this, sounds, -1));
            return;
        }
        player = MediaPlayer.create(this, sounds[position]);
        player.start();
        setListAdapter(new ListenAdapter(this, sounds, position));
    }
}
