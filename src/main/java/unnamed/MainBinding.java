/*
 * View binding of the phone hub (layout main).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.bluesun.R;

/**
 * Holds the hub's views found by id in one pass; the binding wires nothing itself, so click
 * handlers and content come from whoever owns it.
 */
public class MainBinding {

    public final View root;
    public final View errorView;
    public final TextView errorText, panel;
    /**
     * Both lookups are assigned to BannerView fields, so the views under banner and poster in
     * layout main must be of that type or the assignment throws ClassCastException.
     */
    public final BannerView banner, poster;
    public final FeedView feed;
    public final Button movies, moviesAlt, moviesOther, series, moviesTabs, liveStream, liveStreamAlt,
            announcement, share, shareText, openUrl, externalApp, presetLink, reload, mode;

    /**
     * Each lookup returns null for an id absent from the given tree, so a root not inflated from
     * main leaves fields null.
     */
    public MainBinding(View root) {
        this.root = root;
        errorView = root.findViewById(R.id.errorView);
        errorText = root.findViewById(R.id.errorText);
        panel = root.findViewById(R.id.panel);
        banner = root.findViewById(R.id.banner);
        poster = root.findViewById(R.id.poster);
        feed = root.findViewById(R.id.feed);
        movies = root.findViewById(R.id.movies);
        moviesAlt = root.findViewById(R.id.moviesAlt);
        moviesOther = root.findViewById(R.id.moviesOther);
        series = root.findViewById(R.id.series);
        moviesTabs = root.findViewById(R.id.moviesTabs);
        liveStream = root.findViewById(R.id.liveStream);
        liveStreamAlt = root.findViewById(R.id.liveStreamAlt);
        announcement = root.findViewById(R.id.announcement);
        share = root.findViewById(R.id.share);
        shareText = root.findViewById(R.id.shareText);
        openUrl = root.findViewById(R.id.openUrl);
        externalApp = root.findViewById(R.id.externalApp);
        presetLink = root.findViewById(R.id.presetLink);
        reload = root.findViewById(R.id.reload);
        mode = root.findViewById(R.id.mode);
    }

    /**
     * Inflates with no parent view; the root's layout params take effect only once the caller
     * attaches getRoot() to a container.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding(inflater.inflate(R.layout.main, null));
    }

    public View getRoot() {
        return root;
    }
}
