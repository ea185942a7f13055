/*
 * Robolectric tests for the movie details screen. Each test opens the screen with the local
 * content server's address, a title and a name, then waits for the stream link to resolve. It then
 * drives buttons and dialogs, and checks the intents started, the toasts shown and the watch table
 * in the database.
 */
package com.app.bluesun.view;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;

import unnamed.EncodedStrings;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    /**
     * Builds and resumes the activity, then polls through MoviesTest.await until url ends in
     * stream.mp4. The poll gives up silently after about five seconds, so a link that never
     * resolves shows up as a failed assertion rather than a hang.
     */
    private MovieDetails open() throws Exception {
        Intent intent = new Intent().putExtra("contentId", backend.ContentServer.start())
                .putExtra("title", "Night Train").putExtra("name", "night-train");
        MovieDetails md = Robolectric.buildActivity(MovieDetails.class, intent).setup().get();
        MoviesTest.await(() -> md.url.endsWith("stream.mp4"));
        return md;
    }

    @Test
    public void pageDetailsThenPlayAfterCountdown() throws Exception {
        MovieDetails md = open();
        // The stream link is derived from the fallback page link. For example, a fallback ending
        // in page.html is expected to become page-stream.mp4.
        assertEquals(md.fallbackUrl.replace(".html", "-stream.mp4"), md.url);
        md.binding.playButton.performClick();
        // The play button shows a choice dialog; its second item starts a countdown instead of
        // playing at once.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // After one second of main-looper time the countdown shows 2; three more seconds let it
        // run out so the Player start is queued.
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals("2", md.binding.countdownText.getText().toString());
        ShadowLooper.idleMainLooper(3, SECONDS);
        Intent play = shadowOf(md).getNextStartedActivity();
        assertEquals(Player.class.getName(), play.getComponent().getClassName());
        // Player receives the download link under KEY_ONE, not url.
        assertEquals(md.downloadUrl, play.getStringExtra(Player.KEY_ONE));

        md.binding.playerButton.performClick();
        Intent app = shadowOf(md).getNextStartedActivity();
        assertEquals(EncodedStrings.decode(-36035710134585L), app.getComponent().getClassName());
        assertEquals(md.url, app.getDataString());
        // checkActivities(true) makes Robolectric throw whenever an intent resolves to no
        // installed activity. The second click passes only if the screen deals with that failure
        // itself.
        shadowOf(md.getApplication()).checkActivities(true); // no app opens either intent
        md.binding.playerButton.performClick();
    }

    @Test
    public void favouritesReportAndRecord() throws Exception {
        MovieDetails md = open();
        // Two clicks in a row: the toast checked is the second click's, and afterwards exactly one
        // watch row has the queried status.
        md.binding.favoriteButton.performClick();
        md.binding.favoriteButton.performClick();
        assertEquals(EncodedStrings.decode(-35756537260345L), ShadowToast.getTextOfLatestToast());
        assertEquals(1, RoomDBWatch.getInstance(md).getReadableDatabase().rawQuery("SELECT id FROM watch WHERE status = ?",
                new String[]{EncodedStrings.decode(-35747947325753L)}).getCount());

        md.binding.reportButton.performClick();
        // getButton(-1) is AlertDialog.BUTTON_POSITIVE; idling the main looper lets the report's
        // result post its toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(md.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());

        md.binding.recordButton.performClick();
        // The first item of the record dialog opens the download link directly as intent data.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(md.downloadUrl, shadowOf(md).getNextStartedActivity().getDataString());
    }
}
