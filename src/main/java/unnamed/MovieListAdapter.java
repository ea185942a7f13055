/*
 * Rows of the movie list (layout movie_row, title in R.id.title); filter keeps the items whose
 * title contains the query, ignoring case.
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

public class MovieListAdapter extends BaseAdapter {
    private final Context context;
    private final List<MovieItem> items;
    private final List<MovieItem> shown = new ArrayList<>();

    public MovieListAdapter(Context context, List<MovieItem> items) {
        this.context = context;
        this.items = items;
        shown.addAll(items);
    }

    public void filter(String query) {
        shown.clear();
        for (MovieItem item : items) {
            if (item.getTitle().toLowerCase().contains(query.toLowerCase())) {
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
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.movie_row, parent, false);
        ((TextView) row.findViewById(R.id.title)).setText(shown.get(position).getTitle());
        return row;
    }
}
