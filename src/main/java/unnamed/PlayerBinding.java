/*
 * View binding of the player screen (layout player).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.mediarouter.app.MediaRouteButton;

import com.app.bluesun.R;
import com.google.android.material.slider.Slider;

/**
 * Binds the player screen's views in one pass; it holds no playback logic, so the player, sliders
 * and buttons are driven by whoever owns the binding.
 */
public class PlayerBinding {

    public final View root;
    public final PlayerView playerView;
    public final SubtitleView subtitles;
    public final ImageView poster;
    public final ProgressBar loading;
    public final RelativeLayout controls, bottomBar;
    public final ImageButton exit, reload, lock, unlock, subtitleToggle, subtitleFile, tracks, external, back5, forward15;
    /**
     * A MediaRouteButton needs a route selector set before it can offer routes; this binding sets
     * none.
     */
    public final MediaRouteButton cast;
    /**
     * brightness and volume are Material Sliders, whose float values stay within the range the
     * layout gives them.
     */
    public final Slider brightness, volume;
    /**
     * position and duration are plain TextViews; this binding writes no time text into them.
     */
    public final TextView position, duration;

    /**
     * Each lookup returns null when its id is missing and throws ClassCastException when the
     * view's type differs from its field's.
     */
    public PlayerBinding(View root) {
        this.root = root;
        playerView = root.findViewById(R.id.playerView);
        subtitles = root.findViewById(R.id.subtitles);
        poster = root.findViewById(R.id.poster);
        loading = root.findViewById(R.id.loading);
        controls = root.findViewById(R.id.controls);
        bottomBar = root.findViewById(R.id.bottomBar);
        exit = root.findViewById(R.id.exit);
        reload = root.findViewById(R.id.reload);
        lock = root.findViewById(R.id.lock);
        unlock = root.findViewById(R.id.unlock);
        subtitleToggle = root.findViewById(R.id.subtitleToggle);
        subtitleFile = root.findViewById(R.id.subtitleFile);
        tracks = root.findViewById(R.id.tracks);
        external = root.findViewById(R.id.external);
        back5 = root.findViewById(R.id.back5);
        forward15 = root.findViewById(R.id.forward15);
        cast = root.findViewById(R.id.cast);
        brightness = root.findViewById(R.id.brightness);
        volume = root.findViewById(R.id.volume);
        position = root.findViewById(R.id.position);
        duration = root.findViewById(R.id.duration);
    }

    /**
     * Inflates player with a null parent, so root layout params apply only after getRoot() is
     * attached.
     */
    public static PlayerBinding inflate(LayoutInflater inflater) {
        return new PlayerBinding(inflater.inflate(R.layout.player, null));
    }

    public View getRoot() {
        return root;
    }
}
