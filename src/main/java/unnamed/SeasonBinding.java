/*
 * View binding of layout season.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.bluesun.R;

/**
 * Finds the season layout's poster, open button and episode list once, for callers to fill.
 */
public class SeasonBinding {

    public final View root;
    public final ImageView posterImage;
    public final Button openButton;
    public final ListView episodeList;

    public SeasonBinding(View root) {
        this.root = root;
        posterImage = root.findViewById(R.id.posterImage);
        openButton = root.findViewById(R.id.openButton);
        episodeList = root.findViewById(R.id.episodeList);
    }

    /**
     * Inflates season without a parent view; the root's layout params apply once getRoot() is
     * attached, and any id absent from the layout leaves its field null.
     */
    public static SeasonBinding inflate(LayoutInflater inflater) {
        return new SeasonBinding(inflater.inflate(R.layout.season, null));
    }

    public View getRoot() {
        return root;
    }
}
