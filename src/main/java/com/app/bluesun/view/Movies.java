/*
 * Runs a movie screen in which item selection, opening links, loading the poster and description,
 * and error display all work through shared public fields and the view binding in viewHolder. The
 * static call* methods take an explicit Movies instance and forward to the private or final
 * handlers, so code outside the class can reach them. handleResponse fills the poster and
 * description and can replace trailerUrl, and openInBrowser later opens whatever trailerUrl holds.
 * Both error handlers show the same error layout and retry button, and add a toast only when
 * isRefreshing returns false.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.bluesun.R;

import java.util.ArrayList;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.BaseActivity;
import unnamed.CacheStrategy;
import unnamed.ContentLoader;
import unnamed.RemoteConfig;
import unnamed.Descriptions;
import unnamed.ImageOptions;
import unnamed.MovieItem;
import unnamed.MovieListAdapter;
import unnamed.MoviesBinding;
import unnamed.PageInfo;
import unnamed.StringCipher;
import unnamed.StringPool;
import unnamed.ValueHolder;

public class Movies extends BaseActivity {
    public MoviesBinding viewHolder;
    public MovieListAdapter adapter;
    public String movieName;
    public String posterUrl;
    public String movieId;
    public String trailerUrl;
    public String pageUrl;
    public String genre;
    public String rating;
    public String duration;
    public String director;
    public String year;
    public String selectedName;
    public RemoteConfig footerView;
    public String searchQuery;
    public String selectedCategory;
    public ArrayList movieItems;
    public Boolean headerView;
    public Boolean isRefreshing = false;

    /**
     * onItemSelected acts only while this is false, and it starts true, so selections do nothing
     * until some other code clears it.
     */
    public Boolean searchEnabled = true;

    public int currentPage;

    public boolean loading;
    public String selectedTitle;
    /**
     * Static, so every Movies instance shares one list, created once when the class is first
     * initialized.
     */
    public static ArrayList movieList;

    /**
     * Final, so each instance keeps the same holder objects for its whole lifetime.
     */
    public final ValueHolder responseHolder = new ValueHolder();
    public final ValueHolder errorHolder = new ValueHolder();

    static {
        Protect.classesInit0(45);
        movieList = new ArrayList<>();
    }

    // static forwarders to the instance handlers
    public static void callShowNoResultsText(Movies movies, View view) {
        movies.showNoResultsText(view);
    }

    public static void callOnRefreshClick(Movies movies, View view) {
        movies.onRefreshClick(view);
    }

    public static void callOpenInBrowser(Movies movies, View view) {
        movies.openInBrowser(view);
    }

    /**
     * Hands back the handler's value unchanged, which is always null from handleResponse.
     */
    public static Unit callHandleResponse(Movies movies, PageInfo.Result result) {
        return movies.handleResponse(result);
    }

    public static void callHandleOfflineError(Movies movies, Throwable th) {
        movies.handleOfflineError(th);
    }

    public static void callShowOfflineText(Movies movies, View view) {
        movies.showOfflineText(view);
    }

    public static void callShowLoadingText(Movies movies, View view) {
        movies.showLoadingText(view);
    }

    public static void callShowInfoText(Movies movies, View view) {
        movies.showInfoText(view);
    }

    public static void callShowEmptyMessage(Movies movies, View view) {
        movies.showEmptyMessage(view);
    }

    public static void callShowKeyboard(Movies movies, View view) {
        movies.showKeyboard(view);
    }

    public static void callShowRetryText(Movies movies, View view) {
        movies.showRetryText(view);
    }

    public static void callShowTimeoutText(Movies movies, View view) {
        movies.showTimeoutText(view);
    }

    public static void callShowConnectionErrorText(Movies movies, View view) {
        movies.showConnectionErrorText(view);
    }

    public static void callOnItemSelected(Movies movies, AdapterView adapterView, View view, int i, long j) {
        movies.onItemSelected(adapterView, view, i, j);
    }

    public static void callShowConnectionError(Movies movies, Throwable th) {
        movies.showConnectionError(th);
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    public final void openMovieDetails() {
        Intent intent = new Intent(this, MovieDetails.class);
        intent.putExtra("contentId", movieId);
        intent.putExtra("title", selectedName);
        intent.putExtra("label", selectedTitle);
        intent.putExtra("year", year);
        intent.putExtra("director", director);
        intent.putExtra("name", movieName);
        intent.putExtra("duration", duration);
        startActivity(intent);
    }

    /**
     * Downloads the category's JSON list on a background thread and shows it on the main looper;
     * a failed download or parse goes to handleOfflineError.
     */
    public void loadMovies(String url) {
        new ContentLoader().load(url, text -> {
            ArrayList items = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    items.add(new MovieItem(array.getJSONObject(i)));
                }
            } catch (JSONException e) {
                callHandleOfflineError(this, e);
                return;
            }
            movieItems = items;
            adapter = new MovieListAdapter(this, items);
            viewHolder.movieList.setAdapter(adapter);
            isRefreshing = false;
            searchEnabled = false;
        }, e -> callHandleOfflineError(this, e));
    }

    /**
     * Fetches the category page's details; the result goes to handleResponse, a failure to
     * showConnectionError.
     */
    public void fetchPageDetails(String url) {
        PageInfo.fetch(url, result -> callHandleResponse(this, result), th -> {
            callShowConnectionError(this, th);
            return Unit.INSTANCE;
        });
    }

    public native void Ssssssss();

    public native void Sssssssss();

    private void refresh() {
        isRefreshing = true;
        searchEnabled = true;
        viewHolder.errorLayout.setVisibility(View.GONE);
        viewHolder.retryButton.setVisibility(View.GONE);
        loadMovies(movieId + "movies/" + selectedCategory + ".json");
    }

    private native void Ssssssssss();

    /**
     * Logs the throwable at error level under two pooled strings and returns null, so it fits
     * wherever a Unit is expected.
     */
    public static Unit logError(Throwable th) {
        Log.e(StringPool.get(-37474524178745L), StringPool.get(-37491704047929L), th);
        return null;
    }

    /**
     * Each show*Text handler ignores its View and overwrites the search field's text with one
     * pooled message; the handlers differ only in the pool key they read.
     */
    private void showLoadingText(View view) {
        this.viewHolder.searchField.setText(StringPool.get(-39055072143673L));
    }

    public final void showConnectionErrorText(View view) {
        this.viewHolder.searchField.setText(StringPool.get(-38853208680761L));
    }

    private void showEmptyMessage(View view) {
        this.viewHolder.searchField.setText(StringPool.get(-39080841947449L));
    }


    /**
     * Ignores the clicked view and delegates to the private refresh.
     */
    private void onRefreshClick(View view) {
        refresh();
    }

    private void openInBrowser(View view) {
        // The first attempt names one explicit activity class and fails if no such activity
        // exists; the fallback builds a new intent from a different pooled action with the same
        // trailerUrl and no target class, so the system chooses the handler.
        Intent intent = new Intent(StringPool.get(-38110179338553L), Uri.parse(trailerUrl));
        intent.setClassName(
                StringPool.get(-38226143455545L),
                StringPool.get(-38307747834169L));
        // This extra is set only on the first intent, and the fallback intent does not carry it.
        intent.putExtra(
                StringPool.get(-38462366656825L),
                StringPool.get(-38612690512185L));

        try {
            startActivity(intent);
        } catch (Exception e) {
            Intent fallbackIntent = new Intent(StringPool.get(-38694294890809L), Uri.parse(trailerUrl));
            try {
                startActivity(fallbackIntent);
            } catch (Exception e1) {
            }
        }
    }

    private void showNoResultsText(View view) {
        this.viewHolder.searchField.setText(StringPool.get(-38810259007801L));
    }

    private void showInfoText(View view) {
        this.viewHolder.searchField.setText(StringPool.get(-38943402993977L));
    }


    private void showTimeoutText(View view) {
        this.viewHolder.searchField.setText(StringPool.get(-39020712405305L));
    }

    private void showRetryText(View view) {
        this.viewHolder.searchField.setText(StringPool.get(-38904748288313L));
    }

    private void showOfflineText(View view) {
        this.viewHolder.searchField.setText(StringPool.get(-38977762732345L));
    }

    /**
     * toggleSoftInput(2, 0) passes SHOW_FORCED, which flips the soft keyboard between shown and
     * hidden rather than only showing it.
     */
    private void showKeyboard(View view) {
        ((InputMethodManager) getSystemService(StringPool.get(-38054344763705L))).toggleSoftInput(2, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewHolder = MoviesBinding.inflate(getLayoutInflater());
        setContentView(viewHolder.getRoot());
        footerView = RemoteConfig.getInstance();
        // The content URL and category come under this screen's own keys when it reopens itself,
        // or under the keys of whichever of Main's three launchers started it.
        Intent intent = getIntent();
        movieId = intent.getStringExtra(StringPool.get(-38002805156153L));
        selectedCategory = intent.getStringExtra(StringPool.get(-38019985025337L));
        long[] mainKeys = {-27639049070905L, -27656228940089L, -27699178613049L, -27716358482233L,
                -27755013187897L, -27772193057081L};
        for (int k = 0; movieId == null && k < mainKeys.length; k += 2) {
            movieId = intent.getStringExtra(StringCipher.decode(mainKeys[k]));
            selectedCategory = intent.getStringExtra(StringCipher.decode(mainKeys[k + 1]));
        }
        pageUrl = movieId + "movies/" + selectedCategory + ".html";

        viewHolder.searchField.addTextChangedListener(new MoviesSearchWatcher(this));
        viewHolder.movieList.setOnItemClickListener((parent, view, i, j) -> callOnItemSelected(this, parent, view, i, j));
        viewHolder.retryButton.setOnClickListener(v -> callOnRefreshClick(this, v));
        viewHolder.keyboardButton.setOnClickListener(v -> callShowKeyboard(this, v));
        viewHolder.trailerButton.setOnClickListener(v -> callOpenInBrowser(this, v));
        viewHolder.loadingPreset.setOnClickListener(v -> callShowLoadingText(this, v));
        viewHolder.connectionPreset.setOnClickListener(v -> callShowConnectionErrorText(this, v));
        viewHolder.emptyPreset.setOnClickListener(v -> callShowEmptyMessage(this, v));
        viewHolder.noResultsPreset.setOnClickListener(v -> callShowNoResultsText(this, v));
        viewHolder.infoPreset.setOnClickListener(v -> callShowInfoText(this, v));
        viewHolder.timeoutPreset.setOnClickListener(v -> callShowTimeoutText(this, v));
        viewHolder.retryPreset.setOnClickListener(v -> callShowRetryText(this, v));
        viewHolder.offlinePreset.setOnClickListener(v -> callShowOfflineText(this, v));

        loadMovies(movieId + "movies/" + selectedCategory + ".json");
        fetchPageDetails(pageUrl);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Both branches make errorLayout and retryButton visible (0 is View.VISIBLE), and the false
     * branch first shows a long toast (duration 1 is LENGTH_LONG).
     */
    public final void handleOfflineError(Throwable th) {
        if (!isRefreshing()) {
            Toast.makeText(this, StringPool.get(-37680682608953L), 1).show();
            viewHolder.errorLayout.setVisibility(0);
            viewHolder.retryButton.setVisibility(0);
            return;
        }
        viewHolder.errorLayout.setVisibility(0);
        viewHolder.retryButton.setVisibility(0);
    }

    /**
     * Behaves like handleOfflineError but reads a different pooled toast message.
     */
    public final void showConnectionError(Throwable th) {
        if (!isRefreshing()) {
            Toast.makeText(this, StringPool.get(-37826711497017L), 1).show();
            viewHolder.errorLayout.setVisibility(0);
            viewHolder.retryButton.setVisibility(0);
            return;
        }
        viewHolder.errorLayout.setVisibility(0);
        viewHolder.retryButton.setVisibility(0);
    }

    /**
     * Finds the tapped row's MovieItem by comparing the text of the row's title view with each
     * item's title. The title view comes from the clicked row, so it is the same on every pass,
     * and a row whose title matches no item does nothing.
     */
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        if (!searchEnabled) {
            for (int index = 0; index < movieItems.size(); index++) {
                TextView titleView = view.findViewById(R.id.title);
                if (TextUtils.equals(titleView.getText(), ((MovieItem)movieItems.get(index)).getTitle())){
                    selectedName = ((MovieItem)movieItems.get(index)).getTitle();
                    // A title equal to this pooled value reopens this same screen with movieId and
                    // a fixed extra instead of storing the selection.
                    if (selectedName.equals(StringPool.get(-37972740385081L))){
                        Intent intent = new Intent(this, Movies.class);
                        intent.putExtra(StringPool.get(-38002805156153L), movieId);
                        intent.putExtra(StringPool.get(-38019985025337L),StringPool.get(-38037164894521L));
                        startActivity(intent);
                        // Stopping at the first match means duplicate titles resolve to the
                        // earliest item in the list.
                        break;
                    }else {
                        // Copies the matched item's fields into the instance fields before
                        // openMovieDetails runs, so that method sees the current selection.
                        selectedTitle = ((MovieItem)movieItems.get(index)).getLabel();
                        year = ((MovieItem) movieItems.get(index)).getYear();
                        selectedName = ((MovieItem) movieItems.get(index)).getTitle();
                        director = ((MovieItem) movieItems.get(index)).getDirector();
                        movieName = ((MovieItem) movieItems.get(index)).getName();
                        duration = ((MovieItem) movieItems.get(index)).getDuration();
                        openMovieDetails();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Uses only the first image and the first description. For example, a result with two images,
     * one description and a null link loads the first image's URL into posterImage, passes the
     * description to Descriptions.set, and leaves trailerUrl unchanged.
     */
    public final Unit handleResponse(PageInfo.Result result) {
        Log.d(StringPool.get(-37569013459257L), StringPool.get(-37586193328441L));
        if (!result.getImages().isEmpty()) {
            String url = result.getImages().get(0).getUrl();
            // skipMemoryCache(false) keeps the in-memory cache in use alongside the preferred
            // cache strategy.
            ImageOptions options = new ImageOptions().diskCacheStrategy(CacheStrategy.PREFERRED).skipMemoryCache(false);
            com.bumptech.glide.Glide.with(this).applyDefaultRequestOptions(options).load(url).into(this.viewHolder.posterImage);
        }
        if (!result.getTexts().isEmpty()) {
            Descriptions.set(result.getTexts().get(0));
        }
        // A null link keeps the earlier trailerUrl, so openInBrowser still opens the last known
        // link.
        if (result.getLink() != null) {
            trailerUrl = result.getLink();
        }
        return null;
    }
}
