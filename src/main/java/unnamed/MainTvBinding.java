/*
 * View binding of the TV hub (layout main_tv).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.bluesun.R;
import com.app.bluesun.utils.CursorLayout;

public class MainTvBinding {

    /**
     * The root is typed as CursorLayout, so layout main_tv must have that view at its top.
     */
    public final CursorLayout root;
    public final Button button;
    public final TextView errorView;
    public final Button errorActionView;
    public final ListView playlist;
    public final WebView webView;

    /**
     * Lookups search only under this root; an id not found there leaves its field null.
     */
    public MainTvBinding(CursorLayout root) {
        this.root = root;
        button = root.findViewById(R.id.button);
        errorView = root.findViewById(R.id.errorView);
        errorActionView = root.findViewById(R.id.errorActionView);
        playlist = root.findViewById(R.id.playlist);
        webView = root.findViewById(R.id.webView);
    }

    public static MainTvBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if main_tv's root element is another view type;
        // inflating with a null parent leaves root layout params unapplied until the root is
        // attached.
        return new MainTvBinding((CursorLayout) inflater.inflate(R.layout.main_tv, null));
    }

    public CursorLayout getRoot() {
        return root;
    }
}
