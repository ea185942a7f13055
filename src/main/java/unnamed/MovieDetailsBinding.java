/*
 * View binding of the movie details screen (layout movie_details).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.bluesun.R;

/**
 * Gathers the details screen's views once, so callers can fill title, infoText and countdownText
 * and attach button handlers through these fields without further lookups.
 */
public class MovieDetailsBinding {

    public final View root;
    public final ImageView posterImage;
    /**
     * Three TextViews found under separate ids; each lookup returns null when its id is absent
     * from the inflated tree.
     */
    public final TextView title, infoText, countdownText;
    public final Button playButton, playerButton, recordButton, favoriteButton, reportButton;

    public MovieDetailsBinding(View root) {
        this.root = root;
        posterImage = root.findViewById(R.id.posterImage);
        title = root.findViewById(R.id.title);
        infoText = root.findViewById(R.id.infoText);
        countdownText = root.findViewById(R.id.countdownText);
        playButton = root.findViewById(R.id.playButton);
        playerButton = root.findViewById(R.id.playerButton);
        recordButton = root.findViewById(R.id.recordButton);
        favoriteButton = root.findViewById(R.id.favoriteButton);
        reportButton = root.findViewById(R.id.reportButton);
    }

    /**
     * Inflates movie_details without a parent, so the root's layout params apply only once
     * getRoot() is attached to a container.
     */
    public static MovieDetailsBinding inflate(LayoutInflater inflater) {
        return new MovieDetailsBinding(inflater.inflate(R.layout.movie_details, null));
    }

    public View getRoot() {
        return root;
    }
}
