/*
 * Rows of the LiveStream list (layout live_stream_item, name in R.id.title), filtered by name.
 */
package unnamed;

import android.content.Context;

import com.app.bluesun.R;

import java.util.List;

public class StreamAdapter extends TitleListAdapter<StreamItem> {

    public StreamAdapter(Context context, List<StreamItem> items) {
        super(context, items, R.layout.live_stream_item);
    }

    @Override
    public String titleOf(StreamItem item) {
        return item.getName();
    }
}
