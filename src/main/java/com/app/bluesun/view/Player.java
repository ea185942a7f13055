/*
 * Runs a full-screen video player around the ExoPlayer held in exo, with casting, brightness and
 * volume sliders, a subtitle toggle, a control lock, an external-player hand-off and a file
 * picker. View listeners and the nested classes reach the private handlers through the static
 * dispatch bridges, which only forward the Player instance and the arguments. State is shared
 * through public fields: exo, the views, audioManager, preferences, castSession and the lock,
 * fullscreen and picture-in-picture flags. The handlers use exo, audioManager and the views
 * without null checks, so these must be set before any click arrives. Media details enter through
 * onMediaInfoLoaded, which can replace the mediaUrl that openExternalPlayer later reads.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.mediarouter.app.MediaRouteButton;

import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;
import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.material.slider.Slider;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.CacheStrategy;
import unnamed.e95;
import unnamed.em4;
import unnamed.h13;
import unnamed.ImageOptions;
import unnamed.PageInfo;
import unnamed.PlayerBinding;
import unnamed.rp0;
import unnamed.rr;
import unnamed.t32;
import unnamed.TrackSelectionDialog;
import unnamed.wr;

public class Player extends BaseActivity {

    /**
     * Assigned once in the static block below from rp0 lookups, after Protect.classesInit0(6) has
     * run.
     */
    public static final String KEY_ONE;
    public static final String KEY_TWO;

    public String title;
    public String mediaUrl;
    public String posterUrl;
    public String subtitleUrl;
    public String mimeType;
    public String contentId;
    public String videoName;
    public int volumeLevel;
    public RoomDBWatch watchDatabase;
    public int seekStep;
    public MediaRouteButton castButton;

    // Slider độ sáng và âm lượng
    public Slider brightnessSlider;
    public Slider volumeSlider;

    public String currentLabel;
    public ImageButton exitButton;
    public ImageButton reloadButton;
    public ImageButton unlockButton;
    public ImageButton lockButton;
    public ImageButton subtitleToggleButton;
    /**
     * Not written by any Java method in this class; other code may read or write it.
     */
    public int playbackState;
    public long lastTime;
    public TextView positionLabel;
    public ImageButton subtitleButton;

    // Subtitle
    public SubtitleView subtitleView;

    public long durationMs;
    public int retryCount;
    public e95 playerModel;
    public ExoPlayer exo;

    // PlayerView và các thành phần liên quan
    public PlayerView playerView;
    public RelativeLayout controlsLayout;
    public AppPreferences preferences;
    public long positionOffset;
    public TextView durationLabel;
    public String castDeviceName;

    // Buttons
    public ImageButton nextButton;
    public ImageButton previousButton;
    public ImageButton muteButton;
    public ImageButton orientationButton;

    public ProgressBar loadingSpinner;
    public ImageView posterView;
    public RelativeLayout bottomBar;
    public boolean isCasting;
    public String mediaLabel;
    public em4 castListener;
    public wr castSession;
    public rr sessionManager;
    public h13 castContext;
    public BroadcastReceiver connectivityReceiver;
    /**
     * Typed as Object, so any reader must cast it before use.
     */
    public Object sessionHolder;
    public UiModeManager uiModeManager;
    public ImageButton fullscreenButton;

    /**
     * Instance constants that rp0 resolves each time a Player is constructed, unlike KEY_ONE and
     * KEY_TWO, which resolve once per class.
     */
    public final String KEY_THREE = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-39274115475769L);
    public final String KEY_FOUR = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-39329950050617L);
    public final String KEY_FIVE = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-39394374560057L);

    // Lưu trạng thái Controls lock
    public boolean isControlsLocked = false;
    public boolean isFullscreen = false;
    /**
     * Passed to Uuuuuuuuuu by onRetryClick, so with the default of 0 a retry starts from the
     * beginning unless other code sets it.
     */
    public int startPosition = 0;
    public Uri pendingUri = null;
    public String lookupTokenE = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-39467389004089L);
    public String lookupTokenD = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-39471683971385L);
    public String lookupTokenC = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-39475978938681L);
    public String lookupTokenB = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-39480273905977L);
    public String lookupTokenA = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-39484568873273L);

    /**
     * Starts at 255f, but setBrightnessFromSlider never reads it and works from the slider value
     * on a 1..30 scale.
     */
    public float brightnessLevel = 255f;
    /**
     * Null until assigned; setVolumeFromSlider dereferences it, so it must be set before the
     * volume slider can fire.
     */
    public AudioManager audioManager = null;
    /**
     * A boxed Boolean, so reading it into a boolean throws if it is ever set to null.
     */
    public Boolean autoplayFlag = false;
    public String lookupTokenF = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-39493158807865L);
    public boolean isInPictureInPicture = false;

    static {
        // Each class here calls Protect.classesInit0 with its own index before anything else (6
        // here; 23, 14, 41, 39 and 36 in the nested classes).
        Protect.classesInit0(6);
        KEY_ONE = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-44445256100153L);
        KEY_TWO = rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-44505385642297L);
    }

    // Cầu nối tĩnh dùng cho các listener và lớp lồng
    public static void dispatchPlaybackStateChanged(Player player, int state) {
        player.onPlaybackStateChanged(state);
    }

    public static void dispatchResumeFromSavedPosition(Player player, DialogInterface dialog, int which) {
        player.resumeFromSavedPosition(dialog, which);
    }

    public static void dispatchSeekForward(Player player, View view) {
        player.seekForward(view);
    }

    public static void dispatchVolumeChange(Player player, Slider slider, float value, boolean fromUser) {
        player.setVolumeFromSlider(slider, value, fromUser);
    }

    public static void dispatchLockControls(Player player, View view) {
        player.lockControls(view);
    }

    /**
     * Always returns null, because onMediaInfoLoaded returns null on every path.
     */
    public static Unit dispatchMediaInfoLoaded(Player player, PageInfo.Result info) {
        return player.onMediaInfoLoaded(info);
    }

    public static void dispatchRestartPlayback(Player player, DialogInterface dialog, int which) {
        player.restartPlayback(dialog, which);
    }

    public static void dispatchShowTrackSelection(Player player, View view) {
        player.showTrackSelection(view);
    }

    public static void dispatchSeekBackward(Player player, View view) {
        player.seekBackward(view);
    }

    public static void dispatchCloseActivity(Player player, View view) {
        player.closeActivity(view);
    }

    public static rr getSessionManager(Player player) {
        return player.sessionManager;
    }

    public static void dispatchActionButtonClick(Player player, View view) {
        player.onActionButtonClick(view);
    }

    public static void dispatchShowControls(Player player, View view) {
        player.showControls(view);
    }

    /**
     * Returns false, so the long click is reported as not consumed.
     */
    public static boolean dispatchLockedLongClick(Player player, View view) {
        return player.onLockedLongClick(view);
    }

    public static void dispatchTrackSelectionDialog(Player player, View view) {
        player.showTrackSelectionDialog(view);
    }

    public static void dispatchToggleSubtitles(Player player, View view) {
        player.toggleSubtitles(view);
    }

    public static void dispatchBrightnessChange(Player player, Slider slider, float value, boolean fromUser) {
        player.setBrightnessFromSlider(slider, value, fromUser);
    }

    public static void dispatchOpenExternalPlayer(Player player, View view) {
        player.openExternalPlayer(view);
    }

    public static void dispatchRetryClick(Player player, View view) {
        player.onRetryClick(view);
    }

    /**
     * The int and the flag reach Llllll unchanged and in the same order.
     */
    public static void dispatchPlaybackFlag(Player player, int newState, boolean isPlayback) {
        player.Llllll(newState, isPlayback);
    }

    public static void dispatchPlayerUpdate(Player player) {
        player.Sssssssss();
    }

    /**
     * Lets code outside this class replace the cast session that Player keeps in castSession.
     */
    public static void setCastSession(Player player, wr session) {
        player.castSession = session;
    }

    /**
     * Lets the nested classes and outside listeners reach the same player instance that the seek
     * and restart handlers use.
     */
    public static ExoPlayer getExoPlayer(Player player) {
        return player.exo;
    }

    public static em4 getCastListener(Player player) {
        return player.castListener;
    }

    public final native void Ll();

    public final native void Lll();

    public final native Map Llll();

    public final native void Lllll();

    public final native void Llllll(int newState, boolean isPlayback);

    public native void Lllllll();

    public final native void QQO();

    public final native void QQOO();

    public final MediaInfo buildMediaInfo() {
        return new MediaInfo.Builder(mediaUrl).setContentType(mimeType).build();
    }

    public final native void QQOOOO();

    public native boolean Sssssss();

    public final native boolean Ssssssss();

    // Shows the position and the length.
    public final void Sssssssss() {
        positionLabel.setText(DateUtils.formatElapsedTime(exo.getCurrentPosition() / 1000));
        durationLabel.setText(DateUtils.formatElapsedTime(durationMs / 1000));
    }

    public final native void Ssssssssss(Intent intent);

    /**
     * Called after a retry in onRetryClick and when onPlaybackStateChanged receives state 8, so
     * both paths share this refresh.
     */
    public void Sssssssssss() {
        loadingSpinner.setVisibility(View.GONE);
        Sssssssss();
    }

    // Offers the position stored by onPause: resume from it or start over.
    public final void Uuuuuuu() {
        if (preferences.getLong(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43195420617017L)) > 0) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.player_resume_title)
                    .setPositiveButton(R.string.player_resume, (dialog, which) -> dispatchResumeFromSavedPosition(this, dialog, which))
                    .setNegativeButton(R.string.player_restart, (dialog, which) -> dispatchRestartPlayback(this, dialog, which))
                    .show();
        }
    }

    public native void Uuuuuuuu(int state, String url, int position, int duration);

    public final native void Uuuuuuuuu();

    // Plays mediaUrl from the given position.
    public final void Uuuuuuuuuu(int value) {
        exo.setMediaItem(MediaItem.fromUri(mediaUrl));
        exo.prepare();
        exo.seekTo(value);
        exo.setPlayWhenReady(true);
    }

    public final native void Uuuuuuuuuuu(int updatedPosition, int duration, int position);

    public final native void Uuuuuuuuuuuu();

    /**
     * Sets the slider's upper bound back to 30 on every change, then maps the value to window
     * brightness. For example, 15 gives 15 / 30 = 0.5, and 30 gives full brightness 1.0. The
     * slider and fromUser parameters are not used.
     */
    public final void setBrightnessFromSlider(Slider slider, float value, boolean fromUser) {
        brightnessSlider.setValueTo(30f);

        // Values below 1 are raised to 1, so the brightness never goes below 1/30, about 0.033. A
        // value of 0 therefore does not black out the screen.
        float brightnessValue = Math.max(value, 1f);

        // Lấy thông số LayoutParams của cửa sổ hiện tại
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Thiết lập brightness của cửa sổ từ 0..1
        // (Chia brightnessValue cho 30 để quy đổi về giá trị từ 0..1)
        lp.screenBrightness = brightnessValue / 30f;

        // Gán thông số mới vào cửa sổ
        getWindow().setAttributes(lp);
    }

    /**
     * Stream 3 is AudioManager.STREAM_MUSIC, and flag 0 shows no system volume UI. The level is
     * read from slider.getValue() and truncated, so 7.8 sets 7. The value parameter is ignored.
     */
    public final void setVolumeFromSlider(Slider slider, float value, boolean fromUser) {
        audioManager.setStreamVolume(3, (int)(slider.getValue()), 0);
    }

    /**
     * Builds the dialog with the TrackSelectionDialogThemeOverlay style; its text comes from rp0
     * lookups, and one button's listener calls launchFilePicker.
     */
    private void showTrackSelectionDialog(View view) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.TrackSelectionDialogThemeOverlay);
        builder.setTitle(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43238370289977L));
        builder.setPositiveButton(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43311384734009L),
                (dialog, which) -> launchFilePicker(dialog, which));
        builder.show();
    }

    /**
     * Builds an intent whose action and MIME type come from rp0 and wraps it in a chooser. The
     * result returns to onActivityResult with request code 101, so that handler must recognise
     * 101. The toast appears as soon as the chooser opens, not after a file is picked. dialog and
     * which are not used.
     */
    public final void launchFilePicker(DialogInterface dialog, int which) {
        Intent operationIntent = new Intent(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43345744472377L));
        operationIntent.setType(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43491773360441L));
        startActivityForResult(Intent.createChooser(operationIntent,
                rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43508953229625L)), 101);
        Toast.makeText(this, rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43569082771769L), Toast.LENGTH_LONG).show();
    }

    // Seek lùi 5 giây
    private void seekBackward(View view) {
        // No lower bound is applied here: at a position of 3000 the seek target is -2000, and exo
        // handles that value.
        exo.seekTo(exo.getCurrentPosition() - 5000);
    }

    // Seek tiến 15 giây
    private void seekForward(View view) {
        // No upper bound such as durationMs is applied, so near the end the target can pass the
        // media length.
        exo.seekTo(exo.getCurrentPosition() + 15000);
    }

    // Toggle hiển thị hay ẩn subtitle
    private void toggleSubtitles(View view) {
        // The subtitleView visibility is the only state for this toggle, and the button icon is
        // updated to match whichever branch runs.
        if (subtitleView.getVisibility() == View.VISIBLE) {
            subtitleToggleButton.setImageResource(R.drawable.no_visibility);
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleToggleButton.setImageResource(R.drawable.ic_visibility);
        }
    }

    // Khóa lại các control
    private void lockControls(View view) {
        // With controlsLayout gone, unlockButton is the only visible control, and showControls is
        // the way back.
        isControlsLocked = true;
        controlsLayout.setVisibility(View.GONE);
        unlockButton.setVisibility(View.VISIBLE);
    }

    // Mở khóa
    private void showControls(View view) {
        isControlsLocked = false;
        controlsLayout.setVisibility(View.VISIBLE);
        unlockButton.setVisibility(View.GONE);
    }

    private void showTrackSelection(View view) {
        // Does nothing unless TrackSelectionDialog.willHaveContent(exo) returns true.
        if(TrackSelectionDialog.willHaveContent(exo)) {
            // Starts true, and the callback given to TrackSelectionDialog.createForPlayer sets it to false.
            AtomicBoolean paused = new AtomicBoolean(true);
            TrackSelectionDialog.createForPlayer(exo, dialog -> paused.set(false))
                    .show(getFragmentManager(), null);
        }
    }

    private void onActionButtonClick(View view) {
        QQO();
    }

    // Thử phát lại từ vị trí đã lưu rồi cập nhật giao diện
    private void onRetryClick(View view) {
        // Runs Uuuuuuuuuu with the stored position first, then the same refresh that state 8
        // triggers.
        Uuuuuuuuuu(startPosition);
        Sssssssssss();
    }

    public final boolean onLockedLongClick(View view) {
        // Shows the toast; because false is returned, Android may still deliver a normal click to
        // the view after the long press.
        Toast.makeText(this, rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-44359356754233L), Toast.LENGTH_LONG).show();
        return false;
    }

    private void closeActivity(View view) {
        finish();
    }

    private void openExternalPlayer(View v) {
        // An explicit intent on mediaUrl with package and class names and one extra taken from
        // rp0, aimed at one specific app.
        Intent operationIntent = new Intent(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43659277084985L), Uri.parse(mediaUrl));
        operationIntent.setClassName(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43775241201977L),
                rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43856845580601L));
        operationIntent.putExtra(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-44011464403257L),
                rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-44161788258617L));

        // If the explicit launch throws, for example because that app is missing, it falls back to
        // an implicit intent on the same URI. If no app can open that either, the tap is ignored.
        try {
            startActivity(operationIntent);
        } catch (Exception e) {
            try {
                startActivity(new Intent(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-44243392637241L), Uri.parse(mediaUrl)));
            } catch (Exception e1) {
            }
        }
    }

    // Nạp ảnh poster, phụ đề và URL media từ thông tin nhận được
    public final Unit onMediaInfoLoaded(PageInfo.Result info) {
        // The three steps are independent: the poster, the subtitle and the URL each update only
        // when their own data is present.
        Log.d(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43083751467321L),
                rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43100931336505L));
        // Only the first image entry is used; with an empty list the current poster stays.
        if (!info.getImages().isEmpty()) {
            String imageUrl = info.getImages()
                    .get(0).getUrl();
            // The Glide request options are built from a cache strategy and a false flag, then
            // applied before the image is loaded into posterView.
            ImageOptions options = new ImageOptions().diskCacheStrategy(CacheStrategy.DEFAULT)
                    .skipMemoryCache(false);
            Glide.with(this).applyDefaultRequestOptions(options).load(imageUrl)
                    .into(posterView);
        }
        // Only the first entry of this list is passed to t32.
        if (!info.getTexts().isEmpty()) {
            t32.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(info.getTexts()
                    .get(0));
        }
        // A null value leaves the earlier mediaUrl in place rather than clearing it.
        if (info.getLink() != null) {
            mediaUrl = info.getLink();
        }
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The default dispatch: the D-pad moves between the controls and centre clicks the one in
        // focus.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Logs the throwable with a tag and message from rp0 and returns null, so it can be used
     * wherever a bf5-returning function is expected.
     */
    public static Unit logError(Throwable e) {
        Log.e(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-42989262186809L), rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43006442055993L), e);
        return null;
    }

    public static void dismissDialog(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    /**
     * Seeks to 0, calls Illlllllllllllllllllllll(true) on exo, and only then cancels the dialog.
     */
    public final void restartPlayback(DialogInterface dialog, int which) {
        exo.seekTo(0);
        exo.setPlayWhenReady(true);
        dialog.cancel();
    }

    /**
     * Reads a long position from preferences under an rp0 key with a default of 0L, so with no
     * saved entry this behaves like restartPlayback. Unlike restartPlayback, it does not close the
     * dialog itself.
     */
    public final void resumeFromSavedPosition(DialogInterface dialog, int which) {
        exo.seekTo(preferences.getLong(
                rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43195420617017L)));
        exo.setPlayWhenReady(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent operationIntent) {
        super.onActivityResult(requestCode, resultCode, operationIntent);
        // The file picked in launchFilePicker becomes the subtitle.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            pendingUri = operationIntent.getData();
            subtitleUrl = pendingUri.toString();
            subtitleView.setText(pendingUri.getLastPathSegment());
            subtitleView.setVisibility(View.VISIBLE);
            Uuuuuuuuuu((int) exo.getCurrentPosition());
        }
    }

    @Override
    public void onBackPressed() {
        // A playing video goes on in picture-in-picture where the platform has it (onPause, which
        // may come before the mode change, then keeps it playing); otherwise back closes the player
        // as the exit button does.
        if (exo.isPlaying() && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPictureInPictureMode();
            isInPictureInPicture = true;
        } else {
            closeActivity(exitButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerBinding binding = PlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = new AppPreferences(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        playerView = binding.playerView;
        subtitleView = binding.subtitles;
        posterView = binding.poster;
        loadingSpinner = binding.loading;
        controlsLayout = binding.controls;
        bottomBar = binding.bottomBar;
        exitButton = binding.exit;
        reloadButton = binding.reload;
        lockButton = binding.lock;
        unlockButton = binding.unlock;
        subtitleToggleButton = binding.subtitleToggle;
        subtitleButton = binding.subtitleFile;
        previousButton = binding.back5;
        nextButton = binding.forward15;
        castButton = binding.cast;
        brightnessSlider = binding.brightness;
        volumeSlider = binding.volume;
        positionLabel = binding.position;
        durationLabel = binding.duration;

        mediaUrl = getIntent().getStringExtra(KEY_ONE);
        if (mediaUrl == null && getIntent().getData() != null) {
            mediaUrl = getIntent().getData().toString();
        }
        exo = new ExoPlayer.Builder(this).build();
        exo.addListener(new PlayerEventListener(this));
        playerView.setPlayer(exo);

        exitButton.setOnClickListener(v -> dispatchCloseActivity(this, v));
        reloadButton.setOnClickListener(v -> dispatchRetryClick(this, v));
        lockButton.setOnClickListener(v -> dispatchLockControls(this, v));
        unlockButton.setOnClickListener(v -> dispatchShowControls(this, v));
        unlockButton.setOnLongClickListener(v -> dispatchLockedLongClick(this, v));
        subtitleToggleButton.setOnClickListener(v -> dispatchToggleSubtitles(this, v));
        subtitleButton.setOnClickListener(v -> dispatchTrackSelectionDialog(this, v));
        binding.tracks.setOnClickListener(v -> dispatchShowTrackSelection(this, v));
        binding.external.setOnClickListener(v -> dispatchOpenExternalPlayer(this, v));
        previousButton.setOnClickListener(v -> dispatchSeekBackward(this, v));
        nextButton.setOnClickListener(v -> dispatchSeekForward(this, v));
        brightnessSlider.addOnChangeListener((slider, value, fromUser) -> dispatchBrightnessChange(this, slider, value, fromUser));
        volumeSlider.setValueTo(audioManager.getStreamMaxVolume(3));
        volumeSlider.addOnChangeListener((slider, value, fromUser) -> dispatchVolumeChange(this, slider, value, fromUser));

        castContext = h13.getSharedInstance(this);
        sessionManager = castContext.getSessionManager();
        castSession = sessionManager.getCurrentCastSession();
        castListener = new PlayerCastSessionListener(this);
        connectivityReceiver = new PlayerConnectivityReceiver(this);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // KEY_TWO names a page whose details give the poster, the subtitle and the media URL.
        String pageUrl = getIntent().getStringExtra(KEY_TWO);
        if (pageUrl != null) {
            PageInfo.fetch(pageUrl, info -> dispatchMediaInfoLoaded(this, info), Player::logError);
        }
        Uuuuuuuuuu(0);
        Uuuuuuu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
        exo.release();
    }

    @Override
    public native void onNewIntent(Intent intent);

    @Override
    public void onPause() {
        super.onPause();
        sessionManager.removeSessionManagerListener(castListener, wr.class);
        preferences.putLong(rp0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-43195420617017L), exo.getCurrentPosition());
        if (!isInPictureInPicture) {
            exo.pause();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        isInPictureInPicture = isInPictureInPictureMode;
        controlsLayout.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        sessionManager.addSessionManagerListener(castListener, wr.class);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Only state 8 leads to work; every other state is ignored.
     */
    public final void onPlaybackStateChanged(int state) {
        if (state == 8) Sssssssssss();
    }
}
