/*
 * Robolectric tests for the Player activity, which is always started with the fixed HLS URL under
 * KEY_ONE. They cover on-screen controls and resuming a saved position, and remote keys with
 * picture-in-picture on back. They also cover the extras path: a details page replaces the media
 * URL, then track and subtitle choice, external opening, casting, reconnect and
 * picture-in-picture. The static press and idle helpers are reused by the other screen tests.
 */
package com.app.bluesun.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.app.bluesun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.t32;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Default media URL for every test; playerExtras waits for mediaUrl to move away from it.
     */
    static final String URL = "http://127.0.0.1/a.m3u8";

    /**
     * Runs everything already queued on the main looper without moving the clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a full key press, down then up, through the activity's dispatch so its key handling
     * sees both events.
     */
    static void press(Activity activity, int key) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
    }

    /**
     * Adds the default URL to the caller's intent and runs setup (create, start, resume). It
     * returns the controller so a test can drive later lifecycle steps such as pause.
     */
    static ActivityController<Player> open(Intent intent) {
        return Robolectric.buildActivity(Player.class, intent.putExtra(Player.KEY_ONE, URL)).setup();
    }

    @Test
    public void playerControls() {
        var first = open(new Intent());
        Player p = first.get();
        assertTrue(p.exo.isPlaying());
        // Two forward skips and one back leave playback at 25000 ms.
        p.nextButton.performClick();
        p.nextButton.performClick();
        p.previousButton.performClick();
        assertEquals(25000, p.exo.getCurrentPosition());
        // After the first instance is paused, a second instance on the same URL shows a dialog
        // whose positive button resumes at the same 25000 ms.
        first.pause();

        p = open(new Intent()).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(25000, p.exo.getCurrentPosition());

        // Locking hides the controls layout; unlocking comes before the other controls are used.
        p.lockButton.performClick();
        assertEquals(View.GONE, p.controlsLayout.getVisibility());
        p.unlockButton.performClick();
        p.subtitleToggleButton.performClick();
        assertEquals(View.GONE, p.subtitleView.getVisibility());
        // A brightness slider value of 15 gives a window brightness of 0.5.
        p.brightnessSlider.setValue(15f);
        assertEquals(0.5f, p.getWindow().getAttributes().screenBrightness, 0.001f);
        // The volume slider sets the music stream volume one to one: 4 on the slider gives volume
        // 4.
        p.volumeSlider.setValue(4f);
        assertEquals(4, p.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Reload restarts playback from position 0.
        p.reloadButton.performClick();
        assertEquals(0, p.exo.getCurrentPosition());
        p.exitButton.performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void remoteKeysAndBack() {
        var controller = open(new Intent());
        Player p = controller.get();
        // DPAD_CENTER on the focused lock button acts as a click and locks the controls.
        p.lockButton.requestFocus();
        press(p, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(p.isControlsLocked);

        // With the picture-in-picture feature present, back during playback enters that mode
        // instead of finishing, and playback continues through pause.
        shadowOf(p.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        press(p, KeyEvent.KEYCODE_BACK);
        assertTrue(p.isInPictureInPictureMode());
        controller.pause();
        assertTrue(p.exo.isPlaying());
        assertFalse(p.isFinishing());
        // Once playback is paused, back finishes the activity.
        p.exo.pause();
        press(p, KeyEvent.KEYCODE_BACK);
        assertTrue(p.isFinishing());
    }

    @Test
    public void playerExtras() throws Exception {
        String server = backend.ContentServer.start();
        Player p = open(new Intent().putExtra(Player.KEY_TWO, server + "player/details.html")).get();
        // Waits up to about five seconds for the details page to replace the default mediaUrl.
        for (int i = 0; i < 50 && p.mediaUrl.equals(URL); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("http://127.0.0.1/movies/night-run.m3u8", p.mediaUrl);
        assertEquals("Night Run, English subtitles", t32.last);

        p.findViewById(R.id.tracks).performClick();
        idle();
        // The tracks dialog lists one entry.
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());

        // Confirming the subtitle dialog opens a picker for result with request code 101. The
        // returned file URI becomes subtitleUrl, and its last path segment becomes the subtitle
        // text.
        p.subtitleButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(101, picker.requestCode);
        shadowOf(p).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/night.srt")));
        assertEquals("file:///sdcard/night.srt", p.subtitleUrl);
        assertEquals("night.srt", p.subtitleView.getText().toString());

        p.findViewById(R.id.external).performClick();
        assertEquals(p.mediaUrl, shadowOf(p).getNextStartedActivity().getDataString());
        // With unresolved intents now throwing, the second external click passes only if the
        // player handles the failure itself.
        shadowOf(p.getApplication()).checkActivities(true); // no app opens either intent
        p.findViewById(R.id.external).performClick();
        // Turns the check back off so later starts in this test do not throw.
        shadowOf(p.getApplication()).checkActivities(false);

        // Takes the most recently added session listener and drives it with a new unnamed.wr
        // session.
        var cast = p.sessionManager.listeners.get(p.sessionManager.listeners.size() - 1);
        var session = new unnamed.wr();
        // After this callback the player is casting: local playback is paused and the remote media
        // client holds mediaUrl as its content id.
        cast.Wwwwwwwwwwwwwwwwwwwwwwww(session, "id"); // started
        assertTrue(p.isCasting);
        assertFalse(p.exo.isPlaying());
        assertEquals(p.mediaUrl, session.getRemoteMediaClient().getMediaInfo().getContentId());
        // After this callback local playback runs again.
        cast.Wwwwwwwwwwwwwwwwwwwwwwwwww(session, 0); // ended
        assertTrue(p.exo.isPlaying());

        // Playback is paused first so that the connectivity broadcast alone is shown to restart
        // it.
        p.exo.pause(); // network back
        p.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertTrue(p.exo.isPlaying());

        // Entering picture-in-picture sets the flag and hides the controls layout.
        p.onPictureInPictureModeChanged(true, new Configuration());
        assertTrue(p.isInPictureInPicture);
        assertEquals(View.GONE, p.controlsLayout.getVisibility());
    }
}
