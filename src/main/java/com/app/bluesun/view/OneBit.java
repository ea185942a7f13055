/*
 * Video-playback screen that keeps an ExoPlayer, its PlayerView, a playback controller and the
 * current source and progress as public fields shared with the timer and task classes of this
 * package. Each public static method is a bridge: it takes the activity and forwards to an
 * instance method, so callers reach that behaviour through a plain static call. Lifecycle
 * callbacks, back handling and the player setup and loading steps are all declared native, so the
 * Java side here holds state and routing only.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.app.bluesun.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import unnamed.BaseActivity;
import unnamed.MediaState;
import unnamed.OneBitBinding;
import unnamed.PlaybackController;
import unnamed.RemoteConfig;
import unnamed.SourceHolder;

public final class OneBit extends BaseActivity {
    public PlayerView playerView;
    public ExoPlayer player;
    public PlaybackController playbackController;
    public boolean fullscreen;
    public boolean ready;
    public SourceHolder dataSource;
    public String sourceUrl = "";
    public Uri videoUri;
    public CoroutineScope coroutineScope;
    public boolean resumeOnStart;
    public int retryCount;
    public CountDownTimer hideTimer;
    public final MediaState progress = new MediaState(0, 0, 0, 7, null);

    static {
        // Runs once when the class is first loaded, before any field or method of the activity is
        // used.
        Protect.classesInit0(7);
    }

    /**
     * Passes the id and continuation straight to loadSource and returns its result unchanged; nothing is
     * checked here.
     */
    public static final Object requestSource(OneBit activity, String id, Continuation continuation) {
        return activity.loadSource(id, continuation);
    }

    public static final void playUrl(OneBit activity, String url) {
        activity.playSource(url);
    }

    public static void onControlClick(OneBit activity, View view) {
        showControls(activity, view);
    }

    public static void onSettingsClick(OneBit activity, View view) {
        O00000(activity, view);
    }

    // Shows the text in the control bar.
    private final void showText(String text) {
        playbackController.setText(text);
        playbackController.show();
    }

    // A tap shows the controls again for another timer run.
    public static final void showControls(OneBit activity, View view) {
        activity.playbackController.show();
        activity.restartHideTimer();
    }

    public static final native void O00000(OneBit activity, View view);

    /**
     * Only stores the flag on the given activity; no view or player call is made here.
     */
    public static final void setFullscreen(OneBit activity, boolean enabled) {
        activity.fullscreen = enabled;
    }

    public final native void O0(boolean enabled);

    // Loads the source of the id off the main thread.
    public final Object loadSource(String id, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> dataSource.load(id), continuation);
    }

    // A scope whose coroutines run on the main looper.
    public final CoroutineScope createMainScope() {
        Handler main = new Handler(Looper.getMainLooper());
        return CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(main::post));
    }

    public final PlaybackController createPlaybackController() {
        return new PlaybackController(findViewById(R.id.oneBitControls), findViewById(R.id.oneBitInfo));
    }

    // Plays the source, keeps saving its progress and starts the timer that hides the controls.
    public final void playSource(String url) {
        if (url.isEmpty()) {
            showText(getString(R.string.onebit_missing));
            return;
        }
        sourceUrl = url;
        videoUri = Uri.parse(url);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
        ready = true;
        showText(url);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OneBitSaveProgressCoroutine(this, null));
        restartHideTimer();
    }

    public final native void O000000000();

    // Saves the progress at the given position.
    public final void saveProgress(int position) {
        progress.position = position;
    }

    // Restarts the timer after which the controls hide.
    public final void restartHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        hideTimer = new OneBitControlsTimer(this, 3000L).start();
    }

    public final native void OO00000000();

    public final native void OO000000000(Uri uri);

    @Override
    public void onBackPressed() {
        CoroutineScopeKt.cancel(coroutineScope, null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneBitBinding binding = OneBitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        playerView = binding.oneBitPlayer;
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        playbackController = createPlaybackController();
        dataSource = new SourceHolder(RemoteConfig.getInstance().getString("main_url"));
        coroutineScope = createMainScope();
        playerView.setOnClickListener(v -> onControlClick(this, v));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OneBitLoadSourceCoroutine(this, null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(coroutineScope, null);
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ready) {
            player.play();
        }
    }
}
