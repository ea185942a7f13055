/*
 * Checks the Ad screen against the content server and the fetched remote config. The video plays,
 * the close button appears after a delay, and the link button opens the ad's link. Each new Ad
 * shows the next link in turn, and both close and back finish the screen.
 */
package com.app.bluesun.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.app.bluesun.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /**
     * Polls up to 50 times at 100 ms, about five seconds, until background loading sets linkUrl.
     * It returns even if the wait runs out.
     */
    static Ad open() throws Exception {
        Ad ad = Robolectric.buildActivity(Ad.class).setup().get();
        for (int i = 0; i < 50 && ad.linkUrl == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ad;
    }

    @Test
    public void ad() throws Exception {
        backend.ContentServer.start();
        RemoteConfig.getInstance().fetch(r -> { });
        Ad ad = open();
        assertTrue(ad.player.isPlaying());
        assertEquals("http://127.0.0.1/ad/spring-sale.html", ad.linkUrl);
        View close = ad.findViewById(R.id.adClose);
        assertEquals(View.GONE, close.getVisibility());
        // Six seconds of looper time pass the delay after which the close button shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, close.getVisibility());

        ad.findViewById(R.id.adLink).performClick();
        // The link click starts an intent whose data is the ad's link.
        assertEquals(ad.linkUrl, shadowOf(ad).getNextStartedActivity().getDataString());
        close.performClick();
        assertTrue(ad.isFinishing());

        Ad next = open();
        assertEquals("http://127.0.0.1/ad/new-series.html", next.linkUrl); // next in turn
        // PlayerTest.press sends the key, and back finishes the screen just as close does.
        PlayerTest.press(next, KeyEvent.KEYCODE_BACK);
        assertTrue(next.isFinishing());
    }
}
