/*
 * Robolectric tests for the movie list screen fed by the local content server. They cover listing,
 * row clicks, case-insensitive search, a preset search, back navigation, failed loads with retry,
 * and page details that give a description and trailer. The static await here is also used by
 * MovieDetailsTest.
 */
package com.app.bluesun.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.Descriptions;
import unnamed.MoviesBinding;
import unnamed.StringCipher;
import unnamed.StringPool;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    /**
     * Polls up to 50 rounds, each sleeping 100 ms and then draining the main looper. Background
     * loads therefore get about five seconds to post their results. It returns silently on timeout
     * and leaves the failure to the caller's assertions.
     */
    static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Starts the activity with the server address and a category under two extra keys taken from
     * StringCipher.
     */
    private Movies open(String category) throws Exception {
        Intent intent = new Intent().putExtra(StringCipher.decode(-27639049070905L), backend.ContentServer.start())
                .putExtra(StringCipher.decode(-27656228940089L), category);
        return Robolectric.buildActivity(Movies.class, intent).setup().get();
    }

    private Intent click(Movies movies, int position) {
        ListView list = movies.viewHolder.movieList;
        // Mimics a tap by building the row view from the adapter and passing the position as both
        // position and id. Returns the next activity the screen started, or null if none.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(movies).getNextStartedActivity();
    }

    @Test
    public void listsSearchesFillsPresetsAndOpensRows() throws Exception {
        Movies movies = open(StringCipher.decode(-27673408809273L));
        // searchEnabled turning false is taken as the sign that the list has finished loading.
        await(() -> !movies.searchEnabled);
        MoviesBinding v = movies.viewHolder;
        assertEquals(3, v.movieList.getCount());
        Intent details = click(movies, 1);
        assertEquals(MovieDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("night-train", details.getStringExtra("name"));
        // Row 2 starts an intent whose extra is checked by a key from StringPool, unlike row 1,
        // which opens MovieDetails with the row's name.
        assertEquals(StringPool.get(-38037164894521L), click(movies, 2).getStringExtra(StringPool.get(-38019985025337L)));

        // Search ignores case: NIGHT leaves one of the three rows.
        v.searchField.setText("NIGHT");
        assertEquals(1, v.movieList.getCount());
        // The preset button replaces the search text with its own value.
        v.timeoutPreset.performClick();
        assertEquals(StringPool.get(-39020712405305L), v.searchField.getText().toString());
        PlayerTest.press(movies, KeyEvent.KEYCODE_BACK);
        assertTrue(movies.isFinishing());
    }

    @Test
    public void failedLoadShowsErrorsAndRefreshLoadsAgain() throws Exception {
        MoviesBinding v = open("missing").viewHolder;
        // A load for an unknown category shows two error toasts; the wait ends once both have
        // appeared.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast(StringPool.get(-37680682608953L)));
        assertTrue(ShadowToast.showedToast(StringPool.get(-37826711497017L)));
        // Retry loads again. The wait ends when the retry button is visible again, and the toast
        // count still at 2 shows the second failure added no toasts.
        v.retryButton.performClick();
        await(() -> v.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, v.errorLayout.getVisibility());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void pageDetailsGiveDescriptionAndTrailer() throws Exception {
        Movies movies = open(StringCipher.decode(-27789372926265L));
        // A non-null trailerUrl marks the page details as parsed.
        await(() -> movies.trailerUrl != null);
        assertEquals("Movies of category s-27789372926265", Descriptions.get());
        movies.viewHolder.trailerButton.performClick();
        Intent trailer = shadowOf(movies).getNextStartedActivity();
        assertEquals("https://example.org/trailers/s-27789372926265", trailer.getDataString());
        assertEquals(StringPool.get(-38307747834169L), trailer.getComponent().getClassName());
        // With unresolved intents now throwing, the second trailer click passes only if the screen
        // handles the failure itself.
        shadowOf(movies.getApplication()).checkActivities(true); // no app opens either intent
        movies.viewHolder.trailerButton.performClick();
    }
}
