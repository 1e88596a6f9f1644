/*
 * Runs the app from its launcher intent, as a phone would, and follows it from the splash to the
 * ringtone list. It prints each row's title, then draws the whole window into target/list.png.
 * open starts any activity named by an intent's component, and it is used for both screens in
 * turn.
 */
package com.dorrovik.top_ringtones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start: Robolectric plays the phone and opens the app as its launcher does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Fake media info lets the list's MediaPlayer prepare raw sounds under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity splash = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorrovik.top_ringtones"));
        // Waiting 4.5 s lets the splash's timed wait pass before the next started activity is
        // read.
        Thread.sleep(4500);
        ShadowLooper.idleMainLooper();
        ListView list = open(shadowOf(splash).getNextStartedActivity()).findViewById(android.R.id.list);
        // Each row's title is printed, for example Ringtone 1 to Ringtone 3.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.tv_counter)).getText());
        }
        // The root view covers the whole window, so the image shows more than the list.
        View screen = list.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/list.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Activity open(Intent intent) throws Exception {
        System.out.println("Screen: " + intent.getComponent().getShortClassName());
        // The activity class is loaded by the name in the intent's component, so the same helper
        // can open whichever screen the intent names.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed to the builder, so the started activity receives it as its launch
        // intent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
