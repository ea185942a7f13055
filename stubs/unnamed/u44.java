/*
 * Stand-in for the Cast SDK's RemoteMediaClient (placeholder name u44): keeps the media it was
 * asked to load (the device would play it from the given position) and tells its callbacks that
 * the status changed.
 */
package unnamed;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class u44 {

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void load(MediaInfo info, boolean autoplay, long positionMs) {
        mediaInfo = info;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
