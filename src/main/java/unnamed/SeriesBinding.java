/*
 * View binding of layout series.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.bluesun.R;

/**
 * Gathers the series screen's views, with the seasons shown in a GridView rather than a list;
 * callers fill grid, errorView and the buttons through these fields.
 */
public class SeriesBinding {

    public final View root;
    public final ImageView posterImage;
    public final EditText searchField;
    public final Button presetOne;
    public final Button presetTwo;
    public final Button presetThree;
    public final Button keyboardButton;
    public final Button externalButton;
    /**
     * errorView and retryView are separate views with no link between them here; showing one does
     * not show the other.
     */
    public final TextView errorView;
    public final Button retryView;
    public final GridView grid;

    /**
     * Any of these ids missing from the given tree leaves its field null instead of failing here.
     */
    public SeriesBinding(View root) {
        this.root = root;
        posterImage = root.findViewById(R.id.posterImage);
        searchField = root.findViewById(R.id.searchField);
        presetOne = root.findViewById(R.id.presetOne);
        presetTwo = root.findViewById(R.id.presetTwo);
        presetThree = root.findViewById(R.id.presetThree);
        keyboardButton = root.findViewById(R.id.keyboardButton);
        externalButton = root.findViewById(R.id.externalButton);
        errorView = root.findViewById(R.id.errorView);
        retryView = root.findViewById(R.id.retryView);
        grid = root.findViewById(R.id.grid);
    }

    /**
     * Inflates series without a parent, so root layout params apply only after getRoot() is
     * attached.
     */
    public static SeriesBinding inflate(LayoutInflater inflater) {
        return new SeriesBinding(inflater.inflate(R.layout.series, null));
    }

    public View getRoot() {
        return root;
    }
}
