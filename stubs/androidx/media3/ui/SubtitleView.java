/*
 * Stand-in for media3's SubtitleView: a text view where subtitle cues would be drawn.
 */
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SubtitleView extends TextView {
    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
