/*
 * Shows the announcement text kept in the app's preferences.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnnouncementView extends TextView {

    public AnnouncementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(AppPreferences preferences) {
        setText(preferences.getString(StringCipher.decode(-27613279267129L)));
    }
}
