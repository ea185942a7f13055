/*
 * The hub's list of items: one row of text per title; a click on a row hands on its position.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.function.IntConsumer;

public class FeedView extends LinearLayout {

    public FeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void show(List<String> titles, IntConsumer onClick) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            int position = i;
            TextView row = new TextView(getContext());
            row.setText(titles.get(i));
            row.setOnClickListener(v -> onClick.accept(position));
            addView(row);
        }
    }
}
