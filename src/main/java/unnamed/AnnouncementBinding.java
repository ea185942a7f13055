/*
 * View binding of the announcement screen (layout announcement).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.app.bluesun.R;

/**
 * Finds the announcement view and the close button of the announcement layout once, when the
 * binding is built.
 */
public class AnnouncementBinding {

    public final View root;
    public final AnnouncementView announcementView;
    public final Button close;

    public AnnouncementBinding(View root) {
        this.root = root;
        announcementView = root.findViewById(R.id.announcementView);
        close = root.findViewById(R.id.close);
    }

    public static AnnouncementBinding inflate(LayoutInflater inflater) {
        // The inflated root has no parent, so it shows only after the caller passes getRoot() to
        // setContentView or adds it to a container.
        return new AnnouncementBinding(inflater.inflate(R.layout.announcement, null));
    }

    public View getRoot() {
        return root;
    }
}
