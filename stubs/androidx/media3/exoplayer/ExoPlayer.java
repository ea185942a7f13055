/*
 * Stand-in for media3's ExoPlayer. It decodes nothing: it keeps the media item, the playback state,
 * the position and play/pause, and tells its listeners when the state or the playing flag changes.
 * After prepare the item counts as one track. A position is not bounded by any length.
 */
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.kn3;

public class ExoPlayer implements kn3 {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;

    private final List<kn3.Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private int state = STATE_IDLE;
    private long position;
    private boolean playWhenReady;

    public static class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void addListener(kn3.Listener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem item) {
        mediaItem = item;
        position = 0;
    }

    /**
     * In this stub prepare jumps straight to STATE_READY with nothing loaded, unlike ExoPlayer,
     * which loads asynchronously and passes through STATE_BUFFERING.
     */
    public void prepare() {
        if (mediaItem != null) {
            setState(STATE_READY);
        }
    }

    /**
     * Returns a list holding the media item once ready, where ExoPlayer's getCurrentTracks returns
     * a Tracks object describing the item's track groups.
     */
    public List<MediaItem> getCurrentTracks() {
        List<MediaItem> tracks = new ArrayList<>();
        if (state == STATE_READY) {
            tracks.add(mediaItem);
        }
        return tracks;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void setPlayWhenReady(boolean play) {
        boolean wasPlaying = isPlaying();
        playWhenReady = play;
        if (wasPlaying != isPlaying()) {
            for (kn3.Listener listener : new ArrayList<>(listeners)) {
                listener.Illlllllllllll(isPlaying());
            }
        }
    }

    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void release() {
        playWhenReady = false;
        setState(STATE_IDLE);
        listeners.clear();
    }

    private void setState(int newState) {
        boolean wasPlaying = isPlaying();
        state = newState;
        for (kn3.Listener listener : new ArrayList<>(listeners)) {
            listener.Kkkkkkkkkkkk(newState);
            if (wasPlaying != isPlaying()) {
                listener.Illlllllllllll(isPlaying());
            }
        }
    }
}
