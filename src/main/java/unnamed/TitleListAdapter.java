/*
 * Rows of a list (the given row layout, each item's title in R.id.title); filter keeps the items
 * whose title contains the query, ignoring case.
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

/**
 * Keeps the full list and a filtered copy. Count, items, ids and rows all read the filtered copy,
 * so positions index into what is currently shown, not into the full list.
 */
public abstract class TitleListAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private final List<T> shown = new ArrayList<>();
    private final int rowLayout;

    public TitleListAdapter(Context context, List<T> items, int rowLayout) {
        this.context = context;
        this.rowLayout = rowLayout;
        // The list is kept as given and re-read by each filter call, while shown is filled only
        // once here, so items added to it later appear only after a filter runs.
        this.items = items;
        shown.addAll(items);
    }

    public abstract String titleOf(T item);

    /**
     * Rebuilds shown from every item whose lowercased title contains the lowercased query, then
     * redraws. An empty query keeps every item. A null query or a null title throws.
     */
    public void filter(String query) {
        shown.clear();
        for (T item : items) {
            if (titleOf(item).toLowerCase().contains(query.toLowerCase())) {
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
    public T getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the filtered list, so an item's id changes after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given. Otherwise it inflates with the parent for
        // layout params without attaching the row to it.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(rowLayout, parent, false);
        ((TextView) row.findViewById(R.id.title)).setText(titleOf(shown.get(position)));
        return row;
    }
}
