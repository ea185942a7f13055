/*
 * Rows of the LiveStream list (layout live_stream_item, the name in R.id.title); filter keeps the
 * items whose name contains the text, ignoring case.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.bluesun.R;

import java.util.ArrayList;
import java.util.List;

public class StreamAdapter extends BaseAdapter {

    private final Context context;
    private final List<StreamItem> items;
    private final List<StreamItem> shown = new ArrayList<>();

    public StreamAdapter(Context context, List<StreamItem> items) {
        this.context = context;
        this.items = items;
        shown.addAll(items);
    }

    public void filter(String text) {
        shown.clear();
        for (StreamItem item : items) {
            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                shown.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public StreamItem getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.live_stream_item, parent, false);
        ((TextView) row.findViewById(R.id.title)).setText(shown.get(position).getName());
        return row;
    }
}
