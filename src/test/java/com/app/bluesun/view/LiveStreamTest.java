/*
 * Drives LiveStream on a stream list from the content server. The list loads three rows and the
 * search text filters them. A row is routed by its value to Player, to an embed page in the
 * screen's WebView, or to the browser. The test also checks the player, route and store actions,
 * including starts that no app can handle, and that a missing list keeps the loading views up with
 * an error toast. Extra keys and stored settings are taken from StringCipher.
 */
package com.app.bluesun.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest {

    private LiveStream open(String path) throws Exception {
        // The list address is the server address plus the path, passed under an extra key taken
        // from StringCipher.
        Intent intent = new Intent().putExtra(StringCipher.decode(-27845207501113L), backend.ContentServer.start() + path);
        LiveStream stream = Robolectric.buildActivity(LiveStream.class, intent).setup().get();
        // Stops waiting once the adapter is set or a toast shows, since a failed load toasts
        // without ever setting the adapter.
        for (int i = 0; i < 50 && stream.adapter == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return stream;
    }

    private Intent click(LiveStream stream, int position) {
        ListView list = stream.binding.lvStreams;
        // performItemClick needs a row view, so one is built from the adapter for that position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(stream).getNextStartedActivity();
    }

    @Test
    public void listsFiltersAndRoutesStreams() throws Exception {
        LiveStream stream = open("");
        assertEquals(3, stream.binding.lvStreams.getCount());
        assertEquals(View.GONE, stream.binding.rllLoading.getVisibility());

        stream.binding.etSearch.setText("SPORTS");
        assertEquals(1, stream.binding.lvStreams.getCount());
        // Clearing the search brings all three rows back for the clicks below.
        stream.binding.etSearch.setText("");

        // The remote value (.m3u8) is the stored marker: the trimmed URL plays in Player.
        Intent play = click(stream, 0);
        assertEquals(Player.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1/live/news24.m3u8", play.getStringExtra(Player.KEY_ONE));
        // The clicked row's name, not its address, is what currentUrl holds afterwards.
        assertEquals("News 24", stream.currentUrl);

        // Anything else loads the embed page, its embed tag replaced.
        click(stream, 1);
        assertEquals("http://127.0.0.1/live/s-23657614387513/sports-one",
                shadowOf(stream.binding.wvPage).getLastLoadedUrl());
        // Its load client asks the page for a stream each second; none found in 10 s is an error.
        WebView page = stream.binding.wvPage;
        // Robolectric does not load pages, so the page-finished callback is called directly to
        // start the client's polling.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // Eleven seconds of looper time pass the ten-second limit, so the error toast is due.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("video"));
        assertEquals("s-23301132101945", ShadowToast.getTextOfLatestToast());

        // The sixth marker opens the page in the browser.
        assertEquals(Intent.ACTION_VIEW, click(stream, 2).getAction());

        // The player button opens the played URL in the named app.
        stream.binding.btnPlayer.performClick();
        Intent external = shadowOf(stream).getNextStartedActivity();
        assertEquals("s-23773578504505", external.getAction());
        assertEquals("s-23971147000121", external.getComponent().getClassName());
        assertEquals("http://127.0.0.1/live/news24.m3u8", external.getDataString());
        // With activity checks on, Robolectric throws for an intent that nothing resolves. The
        // second click passes only if the screen handles that failure, and the checks are turned
        // off again after.
        shadowOf(stream.getApplication()).checkActivities(true); // no app opens either intent
        stream.binding.btnPlayer.performClick();
        shadowOf(stream.getApplication()).checkActivities(false);

        // The stored route value shows the store dialog, whose button opens the store link.
        new AppPreferences(stream).putString(StringCipher.decode(-23717743929657L), StringCipher.decode(-23739218766137L));
        stream.binding.btnRoute.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the dialog button posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(stream).getNextStartedActivity();
        assertEquals("s-22888815241529", store.getAction());
        assertEquals("s-23004779358521", store.getDataString());
        PlayerTest.press(stream, KeyEvent.KEYCODE_BACK);
        assertTrue(stream.isFinishing());
    }

    @Test
    public void missingListShowsErrorViewsAndToast() throws Exception {
        LiveStream stream = open("missing/");
        // On a missing list, the loading and progress views stay visible, the same error toast as
        // a failed page shows, and no adapter is made.
        assertEquals(View.VISIBLE, stream.binding.rllLoading.getVisibility());
        assertEquals(View.VISIBLE, stream.binding.pbProgress.getVisibility());
        assertEquals("s-23301132101945", ShadowToast.getTextOfLatestToast());
        assertTrue(stream.adapter == null);
    }
}
