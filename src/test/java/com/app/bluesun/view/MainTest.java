/*
 * Drives the Main hub against the content server with the extras Splash supplies. It covers feed
 * loading, reload and error toasts, the buttons that open other screens, the remote announcement,
 * sharing and external links. It also covers the stored colour mode, the press-and-hold panel and
 * the Announcement screen. Each test opens its own Main, waits on visible state instead of fixed
 * time, and reads started intents newest first.
 */
package com.app.bluesun.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Runs the main looper up to 50 times at 100 ms, about five seconds, and stops early once the
     * condition holds. It does not fail when time runs out, so the assertions that follow report
     * it.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // Opened with the extras Splash puts (url, user name, version, ...).
    static Main open(String path) throws Exception {
        Intent intent = new Intent().putExtra(StringCipher.decode(-55547746560313L), backend.ContentServer.start() + path)
                .putExtra(StringCipher.decode(-55564926429497L), "ann").putExtra(StringCipher.decode(-55577811331385L), "1.0");
        Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
        // Loading counts as done when the poster shows and the feed has rows. More than one toast
        // also ends the wait, which covers the error paths that show two toasts.
        waitFor(() -> main.poster.getVisibility() == View.VISIBLE && main.feedView.getChildCount() > 0
                || ShadowToast.shownToastCount() > 1);
        return main;
    }

    static Intent next(Main main) {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsContentReloadsAndShowsErrors() throws Exception {
        Main main = open("");
        // The served feed has three entries, one view each.
        assertEquals(3, main.feedView.getChildCount());
        waitFor(() -> main.banner.getText().length() > 0);
        assertEquals("Tonight: live football at 20:00", main.banner.getText().toString());
        // Emptying the feed first proves that the reload click refills it, not that old rows
        // remain.
        main.feedView.removeAllViews();
        main.viewHolder.reload.performClick();
        waitFor(() -> main.feedView.getChildCount() > 0);
        assertEquals(3, main.feedView.getChildCount());
        assertEquals(View.GONE, main.viewHolder.errorView.getVisibility());

        // The bad/ path makes loading fail: the error text shows along with two different toasts,
        // and none/ gives a third.
        Main bad = open("bad/");
        assertEquals(View.VISIBLE, bad.viewHolder.errorText.getVisibility());
        assertTrue(ShadowToast.showedToast("s-27209552341305"));
        assertTrue(ShadowToast.showedToast("s-26539537443129"));
        open("none/");
        assertTrue(ShadowToast.showedToast("s-26762875742521"));
    }

    @Test
    public void opensScreensAndRemoteAnnouncement() throws Exception {
        Main main = open("");
        // contentId is the base value handed on to the other screens in their extras.
        String base = main.contentId;
        main.viewHolder.moviesAlt.performClick();
        Intent movies = next(main);
        assertEquals(Movies.class.getName(), movies.getComponent().getClassName());
        assertEquals(base, movies.getStringExtra("s-27699178613049"));
        assertEquals("s-27733538351417", movies.getStringExtra("s-27716358482233"));
        main.viewHolder.liveStreamAlt.performClick();
        assertEquals(base, next(main).getStringExtra("s-27862387370297"));

        // The remote value becomes the announcement shown on the hub.
        assertEquals("Servers move on Sunday.", main.viewHolder.announcement.getText().toString());
        // A non-empty announcement opens the Announcement screen. Once the stored value is
        // emptied, the same click starts nothing.
        main.viewHolder.announcement.performClick();
        assertEquals(Announcement.class.getName(), next(main).getComponent().getClassName());
        main.session.putString("s-27613279267129", "");
        main.viewHolder.announcement.performClick();
        assertNull(next(main));
    }

    @Test
    public void sharesAndOpensLinks() throws Exception {
        Main main = open("");
        main.viewHolder.shareText.performClick();
        // The share button starts a chooser whose wrapped EXTRA_INTENT carries the text built from
        // contentId, the user name ann and version 1.0.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("s-28764330502457" + main.contentId + "s-28901769455929anns-28991963769145" + "1.0",
                share.getStringExtra("s-29000553703737"));
        // With an app link stored in the session, the external app button targets a named
        // component.
        main.session.putString("s-27995531356473", "https://example.org/app");
        main.viewHolder.externalApp.performClick();
        assertEquals("s-28111495473465", next(main).getComponent().getClassName());
        // Activity checks make an unresolved start throw, so the second click passes only if Main
        // handles that failure. The checks are turned off again afterwards.
        shadowOf(main.getApplication()).checkActivities(true); // no app opens either intent
        main.viewHolder.externalApp.performClick();
        shadowOf(main.getApplication()).checkActivities(false);

        // The second feed row offers its links in a dialog. Choosing the first one starts the link
        // and then an Ad, so two intents are read here.
        main.feedView.getChildAt(1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The latest start comes first: the ad after the chosen link.
        assertEquals(Ad.class.getName(), next(main).getComponent().getClassName());
        Intent open = next(main);
        assertEquals("s-26191645092153", open.getAction());
        assertEquals("https://example.org/top", open.getDataString());

        // The preset link opens a confirmation dialog. Idling runs the posted click before the
        // started intent is read.
        main.viewHolder.presetLink.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("s-27488725215545", next(main).getDataString());
    }

    @Test
    public void togglesAndStoresMode() throws Exception {
        Main main = open("");
        // Two clicks from a fresh start leave mode at 2.
        main.viewHolder.mode.performClick();
        main.viewHolder.mode.performClick();
        assertEquals(2, main.mode);
        // A fresh Main opened after those clicks starts with a black root background, and one
        // click turns it white.
        Main again = open("");
        assertEquals(0xFF000000, ((ColorDrawable) again.viewHolder.getRoot().getBackground()).getColor());
        again.viewHolder.mode.performClick();
        assertEquals(0xFFFFFFFF, ((ColorDrawable) again.viewHolder.getRoot().getBackground()).getColor());
    }

    @Test
    public void panelGrowsWhilePressedAndHoldTimerCounts() throws Exception {
        Main main = open("");
        View panel = main.viewHolder.panel;
        // Pressing the panel raises its height from 100 to 120 pixels until release.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(120, panel.getLayoutParams().height);
        // A long click starts the hold timer, and after 400 ms the panel reads 14.
        panel.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("14", main.viewHolder.panel.getText().toString());
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(100, panel.getLayoutParams().height);
        // Twenty more seconds leave the text at 14, so releasing the panel stops the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("14", main.viewHolder.panel.getText().toString());
    }

    @Test
    public void announcementShowsTextAndCloses() throws Exception {
        // The text stored through Main's session is what Announcement shows, and its close button
        // finishes it.
        open("").session.putString("s-27613279267129", "Hello");
        Announcement screen = Robolectric.buildActivity(Announcement.class).setup().get();
        assertEquals("Hello", screen.announcementView.getText().toString());
        screen.findViewById(com.app.bluesun.R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }
}
