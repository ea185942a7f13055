/*
 * Rows of the TV playlist: each item's name.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

/**
 * Uses the platform's simple_list_item_1, whose root view is a single TextView, which makes the
 * cast in getView valid.
 */
public class PlaylistAdapter extends ArrayAdapter<JSONObject> {

    public PlaylistAdapter(Context context, List<JSONObject> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super writes the whole JSON text via toString; it is then overwritten with "name", or an
        // empty string when that key is absent.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).optString("name"));
        return row;
    }
}
