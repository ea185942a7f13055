/*
 * Shows a player screen that holds an ExoPlayer and PlayerView, a countdown timer, a retry count
 * and delay, a link URL and a list of items. Close and link clicks pass through static bridges:
 * closeAd finishes the activity, and openLink hands the current linkUrl to a native method.
 * Lifecycle callbacks and timer ticks are native, and AdTimer keeps the Ad it belongs to so that
 * its callbacks can reach it.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;

import unnamed.AdCallback;
import unnamed.AppPreferences;
import unnamed.BaseActivity;

public class Ad extends BaseActivity {

    public ExoPlayer player;
    public PlayerView playerView;
    public AppPreferences adPrefs;
    /**
     * Stays null until a timer is assigned, so code that reads it has to allow for no timer having
     * been started.
     */
    public CountDownTimer countdownTimer = null;
    public boolean isPlaying = false;
    public int retryDelayMs = 1000;
    public String linkUrl;
    public int retryCount = 0;
    public AdCallback adCallback;

    public ArrayList adItems = new ArrayList();

    static {
        Protect.classesInit0(25);
    }

    /**
     * The static bridges take the Ad explicitly, so a listener that holds only the instance and
     * the clicked view can forward the click to it.
     */
    public static void onCloseClicked(Ad ad, View view) {
        ad.closeAd(view);
    }

    public static void onLinkClicked(Ad ad, View view) {
        ad.openLink(view);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public final void openLink(View view) {
        // Passes whatever linkUrl holds when the click happens; that is null if nothing has set it
        // yet.
        O000000000(linkUrl);
    }

    public native void IIll();

    public native void O0000000();

    public final native void O00000000();

    public final native void O000000000(String url);

    public final void closeAd(View view) {
        // Only finishes the activity; the view argument is there to match the click-handler
        // signature.
        finish();
    }

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    @Override
    public native void onDestroy();

    @Override
    public native void onBackPressed();

    /**
     * Because this class is static it has no implicit outer reference, so the owning Ad is passed
     * in and kept as a final field.
     */
    public static class AdTimer extends CountDownTimer {
        public final Ad ad;

        static {
            Protect.classesInit0(38);
        }

        public AdTimer(Ad ad, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.ad = ad;
        }

        @Override
        public native void onFinish();

        @Override
        public native void onTick(long millisUntilFinished);
    }
}
