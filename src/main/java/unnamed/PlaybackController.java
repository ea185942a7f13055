/*
 * OneBit's control bar: shows a line of text and is shown or hidden as a whole.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class PlaybackController {
    public final View controls;
    public final TextView info;

    public PlaybackController(View controls, TextView info) {
        this.controls = controls;
        this.info = info;
    }

    public void setText(String text) {
        info.setText(text);
    }

    public void show() {
        controls.setVisibility(View.VISIBLE);
    }

    public void hide() {
        controls.setVisibility(View.GONE);
    }
}
