/*
 * Shows a player screen that holds an ExoPlayer and PlayerView, a countdown timer, a retry count
 * and delay, a link URL and a list of items. Close and link clicks pass through static bridges:
 * closeAd finishes the activity, and openLink hands the current linkUrl to a native method.
 * Lifecycle callbacks and timer ticks are native, and AdTimer keeps the Ad it belongs to so that
 * its callbacks can reach it.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.app.bluesun.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.AdBinding;
import unnamed.AdCallback;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.DataLoader;
import unnamed.RemoteConfig;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdBinding binding = AdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        playerView = binding.adPlayer;
        adPrefs = new AppPreferences(this);
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        binding.adClose.setOnClickListener(v -> onCloseClicked(this, v));
        binding.adLink.setOnClickListener(v -> onLinkClicked(this, v));
        loadAds();
    }

    public final void openLink(View view) {
        // Passes whatever linkUrl holds when the click happens; that is null if nothing has set it
        // yet.
        openUrl(linkUrl);
    }

    // Loads the ad list from the content server; a failed load is tried again twice, then the
    // countdown runs without an ad.
    public void loadAds() {
        DataLoader.fetch(RemoteConfig.getInstance().getString("main_url") + "ad/ads.json", json -> {
            JSONArray ads = json.optJSONArray("ads");
            for (int i = 0; ads != null && i < ads.length(); i++) {
                adItems.add(ads.optJSONObject(i));
            }
            playNextAd();
        }, e -> {
            if (++retryCount < 3) {
                new Handler(Looper.getMainLooper()).postDelayed(this::loadAds, retryDelayMs);
            } else {
                startCountdown();
            }
        });
    }

    // Plays the next ad of the list in turn, then starts the countdown.
    public void playNextAd() {
        if (!adItems.isEmpty()) {
            int index = adPrefs.getInt("ad_index") % adItems.size();
            adPrefs.putInt("ad_index", index + 1);
            JSONObject ad = (JSONObject) adItems.get(index);
            linkUrl = ad.optString("link");
            player.setMediaItem(MediaItem.fromUri(ad.optString("video")));
            player.prepare();
            player.play();
            isPlaying = true;
        }
        startCountdown();
    }

    // Counts five seconds down before close is offered.
    public final void startCountdown() {
        countdownTimer = new AdTimer(this, 5000L, 1000L).start();
    }

    public final void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public final void closeAd(View view) {
        // Only finishes the activity; the view argument is there to match the click-handler
        // signature.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPlaying) {
            player.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        player.release();
    }

    @Override
    public void onBackPressed() {
        closeAd(null);
    }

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
        public void onFinish() {
            ad.findViewById(R.id.adCountdown).setVisibility(View.GONE);
            ad.findViewById(R.id.adClose).setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ((TextView) ad.findViewById(R.id.adCountdown)).setText(String.valueOf((millisUntilFinished + 999) / 1000));
        }
    }
}
