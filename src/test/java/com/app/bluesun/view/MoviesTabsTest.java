/*
 * Checks the tabbed movies screen against the local content server. The screen has three tabs, and
 * selecting a tab loads that tab's page into the pager's WebView. The browser button hands the
 * tabs index page to Chrome.
 */
package com.app.bluesun.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.RemoteConfig;
import unnamed.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class MoviesTabsTest {

    @Test
    public void showsThreeTabsWithPagesAndOpensL2() throws Exception {
        String base = backend.ContentServer.start();
        // Remote configuration is fetched before the screen is built; the callback ignores the
        // result.
        RemoteConfig.getInstance().fetch(r -> { });
        Intent intent = new Intent().putExtra(StringCipher.decode(-27828027631929L), base);
        MoviesTabs tabs = Robolectric.buildActivity(MoviesTabs.class, intent).setup().get();
        TabLayout bar = tabs.binding.tabs;
        assertEquals(3, bar.getTabCount());
        assertEquals("South", bar.getTabAt(2).getText());
        bar.getTabAt(1).select();
        // Idling the main looper lets the tab change reach the pager before its first child is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's first child is the page view, and the URL it loaded shows that tab index 1
        // maps to Hollywood.html.
        WebView page = (WebView) tabs.binding.pager.getChildAt(0);
        assertEquals(base + "movies/tabs/Hollywood.html", shadowOf(page).getLastLoadedUrl());

        tabs.binding.browserButton.performClick();
        Intent chrome = shadowOf(tabs).getNextStartedActivity();
        // The browser intent is pinned to the com.android.chrome package and opens the tabs index,
        // not the selected tab's page.
        assertEquals("com.android.chrome", chrome.getComponent().getPackageName());
        assertEquals(base + "movies/tabs/index.html", chrome.getDataString());
    }
}
