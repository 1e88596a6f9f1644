/*
 * Robolectric tests that tap rows of SirensActivity and check playback, row icons and the stored
 * ringtone. open runs before each test and builds a fresh activity, and the helpers read a row,
 * decide which icon it shows, and tap it, then drain the main looper. Together the tests cover the
 * list contents, switching between sounds, stopping, and setting a ringtone.
 */
package com.dorrovik.top_ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SirensActivityTest {
    SirensActivity activity;
    ListView list;

    @Before
    public void open() {
        // Every data source is reported as 1000 ms long, which lets the shadow MediaPlayer prepare
        // the raw sounds the activity creates.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(SirensActivity.class).setup().get();
        list = activity.getListView();
    }

    View row(int position) {
        return list.getChildAt(position);
    }

    int icon(View row) {
        // A row counts as playing when its resume view is visible, and otherwise as showing the
        // play icon.
        return row.findViewById(R.id.resume).getVisibility() == View.VISIBLE ? R.id.resume : R.id.play;
    }

    void tap(View view, int position) {
        list.performItemClick(view, position, 0);
        // Idling the main looper runs queued work, such as the list laying out its new rows,
        // before the assertions read them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsOneRowPerSoundWithItsPlayIcon() {
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("Ringtone " + (i + 1), ((TextView) row(i).findViewById(R.id.tv_counter)).getText().toString());
            assertEquals(R.id.play, icon(row(i)));
        }
    }

    @Test
    public void tappingRowsPlaysOnlyTheLastOne() {
        tap(row(0), 0);
        MediaPlayer first = activity.player;
        assertTrue(first.isPlaying());
        assertEquals(R.id.resume, icon(row(0)));
        tap(row(2), 2);
        // The END state shows that the first player was released when row 2 was tapped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(activity.player.isPlaying());
        assertEquals(R.id.play, icon(row(0)));
        assertEquals(R.id.resume, icon(row(2)));
    }

    @Test
    public void resumeStopsTheSoundAndShowsPlayAgain() {
        tap(row(1), 1);
        MediaPlayer playing = activity.player;
        // This clicks the row's resume view itself rather than tapping the whole row.
        row(1).findViewById(R.id.resume).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertEquals(R.id.play, icon(row(1)));
        // A freshly built view for row 1 is checked as well, so the adapter itself, not just the
        // stale child, must show the play icon.
        assertEquals(R.id.play, icon(list.getAdapter().getView(1, null, list)));
    }

    @Test
    public void settingsSetsThatRowAsTheRingtone() {
        row(1).findViewById(R.id.settings).performClick();
        // The expected URI is built from the package name and the id of the second sound, matching
        // row position 1.
        assertEquals("android.resource://com.dorrovik.top_ringtones/" + R.raw.ringtone2,
                RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE).toString());
    }
}
