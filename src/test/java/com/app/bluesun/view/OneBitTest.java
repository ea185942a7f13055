/*
 * Tests the OneBit playback screen. It loads an entry by id from the local content server, plays
 * the entry's source, follows a seek, hides its controls after idle time, shows them again on a
 * tap and finishes on back. An unknown id gets a missing-entry message.
 */
package com.app.bluesun.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.bluesun.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class OneBitTest {

    /**
     * Starts the screen for an id and waits until the playback controller's info text is
     * non-empty; both a found entry and the missing message fill it.
     */
    static OneBit open(String id) throws Exception {
        OneBit screen = Robolectric.buildActivity(OneBit.class, new Intent().putExtra("id", id)).setup().get();
        wait(() -> screen.playbackController.info.length() > 0);
        return screen;
    }

    /**
     * Same loop as MoviesTest.await: up to 50 rounds of 100 ms sleep plus a main-looper idle,
     * returning whether or not the condition held.
     */
    static void wait(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void oneBit() throws Exception {
        backend.ContentServer.start();
        RemoteConfig.getInstance().fetch(r -> { });
        OneBit screen = open("102");
        assertEquals("http://127.0.0.1/onebit/night-run.mp4", screen.sourceUrl);
        screen.player.seekTo(7000);
        // The progress position is polled because it catches up with the player after the seek
        // rather than at once.
        wait(() -> screen.progress.position == 7000);

        View controls = screen.findViewById(R.id.oneBitControls);
        // Four seconds without input hide the controls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, controls.getVisibility());
        screen.playerView.performClick();
        assertTrue(controls.isShown());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // Id 999 has no entry on the server, so the screen stays not ready and shows the
        // onebit_missing text.
        OneBit missing = open("999");
        assertFalse(missing.ready);
        assertEquals(missing.getString(R.string.onebit_missing), missing.playbackController.info.getText().toString());
    }
}
