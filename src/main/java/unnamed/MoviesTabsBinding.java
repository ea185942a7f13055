/*
 * View binding of the tabbed movie screen (layout movies_tabs).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.app.bluesun.R;
import com.google.android.material.tabs.TabLayout;

public class MoviesTabsBinding {

    public final View root;
    /**
     * pager is a plain FrameLayout rather than a paging widget; its id can serve as the container
     * that PagesAdapter.showPage fills with one PageFragment at a time.
     */
    public final TabLayout tabs;
    public final Button browserButton;
    public final FrameLayout pager;

    public MoviesTabsBinding(View root) {
        this.root = root;
        tabs = root.findViewById(R.id.tabs);
        browserButton = root.findViewById(R.id.browserButton);
        pager = root.findViewById(R.id.pager);
    }

    /**
     * Inflates movies_tabs with no parent; root layout params apply when the caller attaches
     * getRoot().
     */
    public static MoviesTabsBinding inflate(LayoutInflater inflater) {
        return new MoviesTabsBinding(inflater.inflate(R.layout.movies_tabs, null));
    }

    public View getRoot() {
        return root;
    }
}
