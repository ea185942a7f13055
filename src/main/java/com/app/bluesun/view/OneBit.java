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
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import unnamed.BackgroundScope;
import unnamed.BaseActivity;
import unnamed.ContinuationHandle;
import unnamed.MediaState;
import unnamed.PlaybackController;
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
    public BackgroundScope coroutineScope;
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
     * Passes the id and continuation straight to O00 and returns its result unchanged; nothing is
     * checked here.
     */
    public static final Object requestSource(OneBit activity, String id, ContinuationHandle continuation) {
        return activity.O00(id, continuation);
    }

    public static final void playUrl(OneBit activity, String url) {
        activity.O00000000(url);
    }

    public static void onControlClick(OneBit activity, View view) {
        O0000(activity, view);
    }

    public static void onSettingsClick(OneBit activity, View view) {
        O00000(activity, view);
    }

    private final native void O000(String text);

    public static final native void O0000(OneBit activity, View view);

    public static final native void O00000(OneBit activity, View view);

    /**
     * Only stores the flag on the given activity; no view or player call is made here.
     */
    public static final void setFullscreen(OneBit activity, boolean enabled) {
        activity.fullscreen = enabled;
    }

    public final native void O0(boolean enabled);

    public final native Object O00(String id, ContinuationHandle continuation);

    public final native BackgroundScope O000000();

    public final native PlaybackController O0000000();

    public final native void O00000000(String url);

    public final native void O000000000();

    public final native void OO000000(int position);

    public final native void OO0000000();

    public final native void OO00000000();

    public final native void OO000000000(Uri uri);

    @Override
    public native void onBackPressed();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onPause();

    @Override
    public native void onResume();
}
