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

    public abstract static class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
        public void Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        }
    }

    private final List<Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;

    public void registerCallback(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback) {
        callbacks.remove(callback);
    }

    public void load(MediaInfo info, boolean autoplay, long positionMs) {
        mediaInfo = info;
        for (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback : new ArrayList<>(callbacks)) {
            callback.Wwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
