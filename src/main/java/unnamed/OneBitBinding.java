/*
 * View binding of the OneBit player screen (layout one_bit).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.app.bluesun.R;

public class OneBitBinding {

    public final View root;
    /**
     * The Media3 PlayerView renders playback only once a player is attached to it; this binding
     * attaches none.
     */
    public final PlayerView oneBitPlayer;
    /**
     * oneBitControls and oneBitInfo match the View and TextView that PlaybackController's
     * constructor takes, the first shown or hidden as a whole and the second given its text.
     */
    public final View oneBitControls;
    public final TextView oneBitInfo;

    public OneBitBinding(View root) {
        this.root = root;
        oneBitPlayer = root.findViewById(R.id.oneBitPlayer);
        oneBitControls = root.findViewById(R.id.oneBitControls);
        oneBitInfo = root.findViewById(R.id.oneBitInfo);
    }

    public static OneBitBinding inflate(LayoutInflater inflater) {
        return new OneBitBinding(inflater.inflate(R.layout.one_bit, null));
    }

    public View getRoot() {
        return root;
    }
}
