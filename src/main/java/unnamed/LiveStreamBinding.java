/*
 * View binding of the live stream screen (layout live_stream).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.bluesun.R;

/**
 * Looks up every child view once when built, so callers reach them through these final fields
 * instead of repeated findViewById calls.
 */
public class LiveStreamBinding {

    public final View root;
    public final ListView lvStreams;
    public final EditText etSearch;
    public final Button btnKeyboard, btnPlayer, btnRoute;
    public final RelativeLayout rllLoading;
    public final ProgressBar pbProgress;
    public final WebView wvPage;

    /**
     * Expects a tree inflated from live_stream; any id missing from that tree leaves its field
     * null rather than failing here.
     */
    public LiveStreamBinding(View root) {
        this.root = root;
        lvStreams = root.findViewById(R.id.lvStreams);
        etSearch = root.findViewById(R.id.etSearch);
        btnKeyboard = root.findViewById(R.id.btnKeyboard);
        btnPlayer = root.findViewById(R.id.btnPlayer);
        btnRoute = root.findViewById(R.id.btnRoute);
        rllLoading = root.findViewById(R.id.rllLoading);
        pbProgress = root.findViewById(R.id.pbProgress);
        wvPage = root.findViewById(R.id.wvPage);
    }

    /**
     * Inflates with a null parent, so the layout's root params are not applied until the caller
     * attaches getRoot() to a container.
     */
    public static LiveStreamBinding inflate(LayoutInflater inflater) {
        return new LiveStreamBinding(inflater.inflate(R.layout.live_stream, null));
    }

    public View getRoot() {
        return root;
    }
}
