/*
 * Tests the series details screen for one series key served by the local content server. Episode
 * clicks lead to choice dialogs that open a page, a quality list, or a redirect through a
 * countdown to Player. Favourite, report and external buttons are checked as well. The helpers all
 * read the details field, so open must run first.
 */
package com.app.bluesun.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Browser;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.app.bluesun.library.RoomDBWatch;

import unnamed.NameHandler;

@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest {
    /**
     * Set by open and read by every helper; JUnit builds a new instance for each test, so it is
     * not carried between tests.
     */
    private SeriesDetails details;

    /**
     * Waits through SeriesTest.await until both the episode links and the source link have loaded.
     */
    private void open() throws Exception {
        Intent intent = new Intent().putExtra("contentId", backend.ContentServer.start()).putExtra("seriesKey", "blue-harbor");
        details = Robolectric.buildActivity(SeriesDetails.class, intent).setup().get();
        SeriesTest.await(() -> details.episodeUrls != null && details.sourceUrl != null);
    }

    /**
     * Records the latest dialog before the click and waits until a different one appears, since
     * the choice dialog may follow background work.
     */
    private AlertDialog clickEpisode(int position) throws Exception {
        Object before = ShadowAlertDialog.getLatestDialog();
        // Passes no row view, only the position as both position and id.
        details.imageLoader.episodeList.performItemClick(null, position, position);
        SeriesTest.await(() -> ShadowAlertDialog.getLatestDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Clicks a button of the latest alert dialog, then drains the main looper so work posted by
     * its handler runs.
     */
    private void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the clock one second before reading the next started activity, so starts delayed by
     * up to that long are included.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void episodesAndChoices() throws Exception {
        open();
        shadowOf(clickEpisode(0)).clickOnItem(0);
        assertEquals("blue-harbors-51415988021561bhs-514245779561531", details.pageUrl);
        // The page URL also travels as a request header inside the Browser.EXTRA_HEADERS bundle.
        assertEquals(details.pageUrl, next().getBundleExtra(Browser.EXTRA_HEADERS).getString("s-51411693054265"));

        // Marked link: quality, then its links.
        shadowOf(clickEpisode(1)).clickOnItem(1);
        // The quality list is a further dialog; waiting until it shows keeps the next click off
        // the previous one.
        SeriesTest.await(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("https://mirror.example/bh/ep2-1080", next().getDataString());

        // Redirect link, embedded server, countdown, then Player.
        shadowOf(clickEpisode(0)).clickOnItem(1);
        // The redirect path asks twice, negative then positive. The one-second advance in next
        // then lets the countdown start Player.
        press(AlertDialog.BUTTON_NEGATIVE);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://host.example/s-51407398086969/s-51403103119673/ep1",
                next().getStringExtra(Player.KEY_ONE));
    }

    @Test
    public void favouritesReportAndExternalPlayer() throws Exception {
        open();
        // Opening the screen also sets NameHandler.current to the series name.
        assertEquals("Blue Harbor", NameHandler.current);
        // Two clicks: the second click's toast is checked, and afterwards the series key is still
        // found in the watch table.
        details.imageLoader.favoriteButton.performClick();
        details.imageLoader.favoriteButton.performClick();
        assertEquals("s-52180492200249", ShadowToast.getTextOfLatestToast());
        assertEquals("blue-harbor", RoomDBWatch.getInstance(details).watchDao().findSeriesKey("blue-harbor"));

        details.imageLoader.reportButton.performClick();
        press(AlertDialog.BUTTON_POSITIVE);
        // Confirming the report shows the loading dialog, which is still open because nothing
        // further is idled.
        assertTrue(details.loadingDialog.isShowing());

        details.imageLoader.externalButton.performClick();
        assertEquals("https://player.example/blue-harbor", shadowOf(details).getNextStartedActivity().getDataString());
        // With unresolved intents now throwing, the second external click passes only if the
        // screen handles the failure itself.
        shadowOf(details.getApplication()).checkActivities(true); // no app opens either intent
        details.imageLoader.externalButton.performClick();
    }
}
