/*
 * View binding of layout series_details.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.bluesun.R;

/**
 * Binds the series details views: a cover, three buttons and the episode list that callers fill.
 */
public class SeriesDetailsBinding {

    public final View root;
    public final ImageView coverImage;
    public final Button favoriteButton;
    public final Button reportButton;
    public final Button externalButton;
    public final ListView episodeList;

    /**
     * Each field is looked up once from the given root; a missing id leaves null, and a view of
     * another type throws ClassCastException on assignment.
     */
    public SeriesDetailsBinding(View root) {
        this.root = root;
        coverImage = root.findViewById(R.id.coverImage);
        favoriteButton = root.findViewById(R.id.favoriteButton);
        reportButton = root.findViewById(R.id.reportButton);
        externalButton = root.findViewById(R.id.externalButton);
        episodeList = root.findViewById(R.id.episodeList);
    }

    /**
     * Inflates series_details without a parent; root layout params apply once getRoot() is
     * attached.
     */
    public static SeriesDetailsBinding inflate(LayoutInflater inflater) {
        return new SeriesDetailsBinding(inflater.inflate(R.layout.series_details, null));
    }

    public View getRoot() {
        return root;
    }
}
