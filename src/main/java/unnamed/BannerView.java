/*
 * A line of text on the hub, hidden until it has something to show.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String text) {
        setText(text.trim());
        setVisibility(text.trim().isEmpty() ? GONE : VISIBLE);
    }
}
