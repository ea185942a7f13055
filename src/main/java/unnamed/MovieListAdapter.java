/*
 * Rows of the movie list (layout movie_row, title in R.id.title), filtered by title.
 */
package unnamed;

import android.content.Context;

import com.app.bluesun.R;

import java.util.List;

public class MovieListAdapter extends TitleListAdapter<MovieItem> {

    public MovieListAdapter(Context context, List<MovieItem> items) {
        super(context, items, R.layout.movie_row);
    }

    @Override
    public String titleOf(MovieItem item) {
        return item.getTitle();
    }
}
