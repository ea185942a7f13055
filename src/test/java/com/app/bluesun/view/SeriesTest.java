/*
 * Robolectric tests for the series screen, its season grid and the Season episode list, all fed by
 * the local content server under a path suffix. They check loading, preset and typed filters, and
 * external opening while unresolved intents throw. They also check opening a season, picking
 * episodes to play, and the error and retry views. The static await is shared with
 * SeriesDetailsTest.
 */
package com.app.bluesun.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringCipher;
import unnamed.TrailerStore;
import unnamed.UrlCache;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    /**
     * Polls up to 50 rounds of 100 ms sleep plus a main-looper idle, then returns whether or not
     * the condition held.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Appends path to the server address, so a path such as none/ drives the failure test. For
     * that path the wait can run out after about five seconds and return anyway.
     */
    private Series open(String path) throws Exception {
        // Main's openSeries extra.
        Intent intent = new Intent().putExtra(StringCipher.decode(-27810847762745L), backend.ContentServer.start() + path);
        Series series = Robolectric.buildActivity(Series.class, intent).setup().get();
        // ready turning false, together with both links being set, marks the end of loading.
        await(() -> !series.ready && series.videoUrl != null && series.downloadUrl != null);
        return series;
    }

    /**
     * Taps a row through the adapter's own view and returns the next intent started by the list's
     * activity, or null when none was started.
     */
    private Intent click(AbsListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void showsFiltersAndOpensExternally() throws Exception {
        Series series = open("");
        var grid = series.ui.grid;
        // Three seasons load. Loading also sets TrailerStore.current and a download link ending in
        // the series download page.
        assertEquals(3, grid.getCount());
        assertEquals("https://trailers.example/blue-harbor", TrailerStore.current);
        assertTrue(series.downloadUrl.endsWith("/series/download.html"));

        // The preset button fills the search field with its own text.
        series.ui.presetTwo.performClick();
        assertEquals("s-47799625558329", series.ui.searchField.getText().toString());
        series.ui.searchField.setText("spec");
        // Typed filtering is polled rather than checked at once; spec matches only the Specials
        // entry.
        await(() -> grid.getCount() == 1);
        assertEquals("Specials", grid.getAdapter().getItem(0));

        series.ui.externalButton.performClick();
        Intent external = shadowOf(series).getNextStartedActivity();
        assertEquals("s-47262754646329", external.getComponent().getClassName());
        assertEquals("https://video.example/blue-harbor", external.getDataString());
        // With unresolved intents now throwing, the second external click passes only if the
        // screen handles the failure itself.
        shadowOf(series.getApplication()).checkActivities(true); // no app opens either intent
        series.ui.externalButton.performClick();
        PlayerTest.press(series, KeyEvent.KEYCODE_BACK);
        assertTrue(series.isFinishing());
    }

    @Test
    public void cellOpensSeason() throws Exception {
        // Grid cell 1 opens Season with a JSON link ending in season2.json and a number extra of
        // 2.
        Intent season = click(open("").ui.grid, 1);
        assertEquals(Season.class.getName(), season.getComponent().getClassName());
        assertTrue(season.getStringExtra("s-46944927066425").endsWith("/series/season2.json"));
        assertEquals(2, season.getIntExtra("s-46996466673977", 0));
    }

    @Test
    public void seasonSelectsPlaysAndOpens() throws Exception {
        // Builds Season from the intent that grid cell 0 starts.
        Season season = Robolectric.buildActivity(Season.class, click(open("").ui.grid, 0)).setup().get();
        await(() -> season.binding.episodeList.getAdapter() != null && season.webUrl != null);
        assertEquals("https://links.example/bh1", UrlCache.current);

        // Row 1 plays at once: its title gains the quality in brackets, and Player gets the mp4
        // link.
        Intent play = click(season.binding.episodeList, 1);
        assertEquals("Tides (HD)", season.episodeTitle);
        assertEquals("https://video.example/bh1e2.mp4", play.getStringExtra(Player.KEY_ONE));
        // No source of this program: the episode's own title, the earlier source kept.
        assertNull(click(season.binding.episodeList, 2));
        // The title comes from row 2 itself, while the source link stays the one set by row 1.
        assertEquals("S1E3 Fog", season.episodeTitle);

        // The open button uses the kept source from row 1; the second click passes only if the
        // unresolved start is handled.
        season.binding.openButton.performClick();
        Intent open = shadowOf(season).getNextStartedActivity();
        assertEquals("s-45506113022265", open.getComponent().getClassName());
        assertEquals("https://video.example/bh1e2.mp4", open.getDataString());
        shadowOf(season.getApplication()).checkActivities(true); // no app opens either intent
        season.binding.openButton.performClick();
    }

    @Test
    public void loadFailureShowsErrorAndRetry() throws Exception {
        Series series = open("none/");
        assertTrue(ShadowToast.showedToast("s-46579854846265"));
        assertEquals(View.VISIBLE, series.ui.errorView.getVisibility());
        // Retry hides itself at once, before any reload result is idled through.
        series.ui.retryView.performClick();
        assertEquals(View.GONE, series.ui.retryView.getVisibility());
    }
}
