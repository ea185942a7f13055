/*
 * View binding of the movie list screen (layout movies).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.app.bluesun.R;

/**
 * Collects the movie list screen's views in one pass; callers reach the list, search field and
 * buttons through these final fields.
 */
public class MoviesBinding {

    public final View root;
    public final EditText searchField;
    public final Button keyboardButton, trailerButton, retryButton;
    /**
     * Eight preset buttons, each found under its own id in layout movies; the binding gives them
     * no text or handlers.
     */
    public final Button loadingPreset, connectionPreset, emptyPreset, noResultsPreset, infoPreset, timeoutPreset,
            retryPreset, offlinePreset;
    public final ImageView posterImage;
    /**
     * errorLayout and movieList are assigned as LinearLayout and ListView, so those ids must name
     * views of these types or the assignment throws ClassCastException.
     */
    public final LinearLayout errorLayout;
    public final ListView movieList;

    /**
     * Any id absent from the given root leaves its field null; nothing here checks.
     */
    public MoviesBinding(View root) {
        this.root = root;
        searchField = root.findViewById(R.id.searchField);
        keyboardButton = root.findViewById(R.id.keyboardButton);
        trailerButton = root.findViewById(R.id.trailerButton);
        retryButton = root.findViewById(R.id.retryButton);
        loadingPreset = root.findViewById(R.id.loadingPreset);
        connectionPreset = root.findViewById(R.id.connectionPreset);
        emptyPreset = root.findViewById(R.id.emptyPreset);
        noResultsPreset = root.findViewById(R.id.noResultsPreset);
        infoPreset = root.findViewById(R.id.infoPreset);
        timeoutPreset = root.findViewById(R.id.timeoutPreset);
        retryPreset = root.findViewById(R.id.retryPreset);
        offlinePreset = root.findViewById(R.id.offlinePreset);
        posterImage = root.findViewById(R.id.posterImage);
        errorLayout = root.findViewById(R.id.errorLayout);
        movieList = root.findViewById(R.id.movieList);
    }

    /**
     * Inflates movies with a null parent, so root layout params wait until getRoot() is attached.
     */
    public static MoviesBinding inflate(LayoutInflater inflater) {
        return new MoviesBinding(inflater.inflate(R.layout.movies, null));
    }

    public View getRoot() {
        return root;
    }
}
