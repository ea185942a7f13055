/*
 * Drives MainTv against the content server. Its playlist loads three items and shows the first
 * page in the WebView. Page items load in the WebView while video items start Player, and the
 * button's choices act on the current item. A stored setting swaps the choice list for a page
 * dialog, and a missing playlist shows the error views and a toast. Extra keys and setting values
 * are taken from EncodedStrings.
 */
package com.app.bluesun.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.EncodedStrings;

@RunWith(RobolectricTestRunner.class)
public class MainTvTest {

    private MainTv open(String path) throws Exception {
        // The extras are the list address, two strings and an int 0, under keys taken from
        // EncodedStrings.
        Intent intent = new Intent()
                .putExtra(EncodedStrings.decode(-55470437148985L), backend.ContentServer.start() + path)
                .putExtra(EncodedStrings.decode(-55487617018169L), "device")
                .putExtra(EncodedStrings.decode(-55504796887353L), "one")
                .putExtra(EncodedStrings.decode(-55534861658425L), 0);
        MainTv tv = Robolectric.buildActivity(MainTv.class, intent).setup().get();
        // Waits up to about five seconds for the adapter or, on a failed load, for a toast.
        for (int i = 0; i < 50 && tv.adapter == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return tv;
    }

    @Test
    public void playlistItemsOpenPagesAndPlayVideos() throws Exception {
        MainTv tv = open("");
        ListView list = tv.binding.playlist;
        assertEquals(3, list.getCount());
        // The remote value's page is shown first.
        assertEquals(System.getProperty("bluesun.server") + "/tv/news.html", shadowOf(tv.binding.webView).getLastLoadedUrl());

        // Clicks with a null view. Item 2 is a page and reloads the WebView, while item 1 is a
        // video and starts Player with its URL.
        list.performItemClick(null, 2, 2);
        assertEquals(System.getProperty("bluesun.server") + "/tv/kids.html", shadowOf(tv.binding.webView).getLastLoadedUrl());
        list.performItemClick(null, 1, 1);
        Intent play = shadowOf(tv).getNextStartedActivity();
        assertEquals(Player.class.getName(), play.getComponent().getClassName());
        assertEquals(System.getProperty("bluesun.server") + "/tv/film.mp4", play.getStringExtra(Player.KEY_ONE));
    }

    @Test
    public void buttonChoicesOpenTheCurrentItem() throws Exception {
        MainTv tv = open("");
        // Playing item 1 makes it current. The Player intent is taken off so that later reads see
        // only the button's starts.
        tv.binding.playlist.performItemClick(null, 1, 1);
        shadowOf(tv).getNextStartedActivity();

        tv.binding.button.performClick();
        // Choice 0 starts an intent on currentSource, and choice 3 starts a view intent.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent browse = shadowOf(tv).getNextStartedActivity();
        assertEquals("s-31680613296441", browse.getAction());
        assertEquals(tv.currentSource, browse.getDataString());
        tv.binding.button.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 3, 3);
        assertEquals(Intent.ACTION_VIEW, shadowOf(tv).getNextStartedActivity().getAction());
        // By this point, recentItems holds two entries.
        assertEquals(2, tv.recentItems.size());

        // The stored setting chooses the page dialog.
        new AppPreferences(tv).putString(EncodedStrings.decode(-32376397998393L), EncodedStrings.decode(-32397872834873L));
        tv.binding.button.performClick();
        // Idling runs the dialog button's posted work before the page intent is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(tv).getNextStartedActivity();
        assertEquals("s-32028505647417", page.getAction());
        assertEquals("s-32153059699001", page.getDataString());
    }

    @Test
    public void missingPlaylistShowsErrorViewsAndToast() throws Exception {
        // A missing playlist shows the error view and its action view along with the error toast.
        MainTv tv = open("missing/");
        assertEquals(View.VISIBLE, tv.binding.errorView.getVisibility());
        assertEquals(View.VISIBLE, tv.binding.errorActionView.getVisibility());
        assertEquals("s-32221779175737", ShadowToast.getTextOfLatestToast());
    }
}
