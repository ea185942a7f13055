/*
 * View binding of the ad screen (layout ad).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.app.bluesun.R;

/**
 * Finds the four views of the ad layout once, so callers read fields instead of calling
 * findViewById again.
 */
public class AdBinding {

    public final View root;
    public final PlayerView adPlayer;
    public final TextView adCountdown;
    public final Button adClose, adLink;

    /**
     * An id that is missing from this root leaves its field null, since findViewById returns null
     * for it.
     */
    public AdBinding(View root) {
        this.root = root;
        adPlayer = root.findViewById(R.id.adPlayer);
        adCountdown = root.findViewById(R.id.adCountdown);
        adClose = root.findViewById(R.id.adClose);
        adLink = root.findViewById(R.id.adLink);
    }

    public static AdBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the view itself, for example with
        // setContentView(getRoot()).
        return new AdBinding(inflater.inflate(R.layout.ad, null));
    }

    public View getRoot() {
        return root;
    }
}
