/*
 * View binding of the start screen (layout splash).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.app.bluesun.R;

/**
 * Holds only the start screen's retry button; any other view in splash is reached through
 * getRoot().
 */
public class SplashBinding {

    public final View root;
    public final Button retryButton;

    public SplashBinding(View root) {
        this.root = root;
        retryButton = root.findViewById(R.id.retryButton);
    }

    /**
     * Inflates splash with no parent, so root layout params wait until getRoot() is attached.
     */
    public static SplashBinding inflate(LayoutInflater inflater) {
        return new SplashBinding(inflater.inflate(R.layout.splash, null));
    }

    public View getRoot() {
        return root;
    }
}
