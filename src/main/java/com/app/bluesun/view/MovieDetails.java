/*
 * Shows one movie's details and keeps its metadata in plain string fields that native code and the
 * static accessors share. handleResponse loads the first returned image into the poster with
 * Glide, registers the first link and replaces url when a page address arrives. The favorites
 * button writes a WatchEntry through the Room DAO, and the player button starts an explicit
 * component and falls back to a view of fallbackUrl. List dialogs pick an entry by the clicked
 * index and pass it to native handlers, while the report dialog's positive button leads to
 * Sssssssss.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.CacheStrategy;
import unnamed.DetailsController;
import unnamed.DialogBuilder;
import unnamed.EncodedStrings;
import unnamed.ImageOptions;
import unnamed.LinkRegistry;
import unnamed.MovieDetailsBinding;
import unnamed.PageInfo;
import unnamed.SinkHelper;
import unnamed.WatchEntry;

public class MovieDetails extends BaseActivity {
    public MovieDetailsBinding binding;
    public String url;
    public String trailerUrl;
    public String backdropUrl;
    public WebView webView;
    public String selectedFile;
    public ArrayList sources;
    public long timestamp;
    public RoomDBWatch watchDb;
    public int selectedIndex;
    public SinkHelper sinkHelper;
    public DetailsController controller;
    public AppPreferences settings;
    public String fallbackUrl;
    public String imageUrl;
    public String downloadUrl;
    public String description;
    public String director;
    public String actors;
    public String genre;
    public String releaseDate;
    public String movieId;
    /**
     * placeholder and userAgent are decoded at construction; userAgent is final and cannot be
     * reassigned afterwards.
     */
    public String placeholder = EncodedStrings.decode(-32423642638649L);
    public boolean isLoading = false;
    public boolean isLoaded = false;
    public boolean isPaused = false;
    public final String userAgent = EncodedStrings.decode(-32427937605945L);

    static {
        // Native class initialisation
        Protect.classesInit0(44);
    }

    public static void dispatchPlayClicked(MovieDetails md, View view) {
        md.onPlayClicked(view);
    }

    public static void dispatchRecordClicked(MovieDetails md, View view) {
        md.onRecordClicked(view);
    }

    public static void dispatchReportClicked(MovieDetails md, View view) {
        md.onReportClicked(view);
    }

    public static void dispatchFileSelected(MovieDetails md, ArrayList urls, DialogInterface dialog, int which) {
        md.onFileSelected(urls, dialog, which);
    }

    /**
     * These accessors return the field's current value, which stays null until something assigns
     * it.
     */
    public static String getGenre(MovieDetails md) {
        return md.genre;
    }

    public static String getMovieId(MovieDetails md) {
        return md.movieId;
    }

    public static String getDownloadUrl(MovieDetails md) {
        return md.downloadUrl;
    }

    public static Unit dispatchHandleResponse(MovieDetails md, PageInfo.Result response) {
        return md.handleResponse(response);
    }

    /**
     * Logs at error level with the throwable attached and always returns null, so it fits a
     * callback whose return type is Unit.
     */
    public static Unit logError(Throwable throwable) {
        Log.e(EncodedStrings.decode(-35533198960953L), EncodedStrings.decode(-35550378830137L), throwable);
        return null;
    }

    public static void dispatchSourceSelected(MovieDetails md, ArrayList urls, DialogInterface dialog, int which) {
        md.onSourceSelected(urls, dialog, which);
    }

    public static void dispatchAddToFavorites(MovieDetails md, View view) {
        md.onAddToFavorites(view);
    }

    public static void dispatchOpenPlayer(MovieDetails md, View view) {
        md.onOpenPlayerClicked(view);
    }

    private void onPlayClicked(View view) {
        startPlayback();
    }

    private void onRecordClicked(View view) {
        showSourceChoice(downloadUrl);
    }

    private void onAddToFavorites(View view) {
        // The numeric fields are fixed at 0, 0L and 0, and the third text field is a decoded
        // constant; the rest come from the activity's current metadata.
        WatchEntry entry = new WatchEntry(0, movieId, genre, EncodedStrings.decode(-35739357391161L), actors,
                releaseDate, director, 0L, 0, imageUrl, fallbackUrl, backdropUrl, trailerUrl);
        String storedId = watchDb.watchDao().getMovieId(movieId);
        // movieId must be non-null because equals is called on it. When the DAO already returns
        // this id, its status is updated first.
        if (movieId.equals(storedId)) {
            watchDb.watchDao().updateStatus(movieId, EncodedStrings.decode(-35747947325753L));
        }
        // The insert runs whether or not the id was found, so an existing entry gets both the
        // status update and a new insert call.
        watchDb.watchDao().insert(entry);
        Toast.makeText(this, EncodedStrings.decode(-35756537260345L), 1).show();
    }

    private void onOpenPlayerClicked(View view) {
        Intent intent = new Intent(EncodedStrings.decode(-35838141638969L), Uri.parse(url));
        // setClassName limits the intent to one named component, so startActivity throws when that
        // component is not installed.
        intent.setClassName(EncodedStrings.decode(-35954105755961L), EncodedStrings.decode(-36035710134585L));
        intent.putExtra(EncodedStrings.decode(-36190328957241L), EncodedStrings.decode(-36340652812601L));
        try {
            startActivity(intent);
        } catch (Exception e) {
            // Falls back to a generic view intent when the player is unavailable
            try {
                startActivity(new Intent(EncodedStrings.decode(-36422257191225L), Uri.parse(fallbackUrl)));
            } catch (Exception e1) {
            }
        }
    }

    private void onReportClicked(View view) {
        MovieDetails details = this;
        // The positive button calls onReportConfirmed, which starts Sssssssss; the negative button
        // is given a null listener.
        new DialogBuilder(this).setTitle(R.string.report_movie_title).setMessage(R.string.report_body)
                .setNegativeButton(EncodedStrings.decode(-36538221308217L), null)
                .setPositiveButton(EncodedStrings.decode(-36551106210105L),
                        (dialog, which) -> details.onReportConfirmed(dialog, which))
                .show();
    }

    private void startPlayback() {
        // One source plays at once; several are offered in the file choice dialog first
        if (sources.size() > 1) {
            showFileChoice(sources);
        } else {
            playAfterCountdown(url);
        }
    }

    private native void Sssssssssss(String p0);

    public final void openPlayer(String url) {
        Intent intent = new Intent(this, Player.class);
        intent.putExtra(Player.KEY_ONE, url);
        startActivity(intent);
    }

    public final void onReportConfirmed(DialogInterface dialog, int which) {
        Sssssssss();
    }

    public final void onFileSelected(ArrayList urls, DialogInterface dialog, int which) {
        // which is used as the list index, so it must lie within urls; for example, which 2 stores
        // and passes the third URL. The value is kept in selectedFile before playAfterCountdown runs.
        selectedFile = (String) urls.get(which);
        playAfterCountdown((String) urls.get(which));
    }

    public final void onSourceSelected(ArrayList urls, DialogInterface dialog, int which) {
        // Uses the same index rule as onFileSelected but stores nothing before calling
        // openUrl.
        openUrl((String) urls.get(which));
    }

    public final Unit handleResponse(PageInfo.Result response) {
        Log.d(EncodedStrings.decode(-35627688241465L), EncodedStrings.decode(-35644868110649L));
        // Only index 0 is used, so with three images only the first is loaded; an empty list
        // leaves the poster untouched. getImages must return non-null.
        if (!response.getImages().isEmpty()) {
            String imageLink = response.getImages().get(0).getUrl();
            // Sets the cache policy to DEFAULT and passes false to skipMemoryCache, then hands the
            // options to applyDefaultRequestOptions before the load.
            ImageOptions options = new ImageOptions().diskCacheStrategy(CacheStrategy.DEFAULT)
                    .skipMemoryCache(false);
            com.bumptech.glide.Glide.with(this).applyDefaultRequestOptions(options).load(imageLink).into(binding.posterImage);
        }
        if (!response.getTexts().isEmpty()) {
            // Only the first link is registered, and an empty list skips registration.
            LinkRegistry.register(response.getTexts().get(0));
        }
        // A null page address keeps the previous url, so onOpenPlayerClicked still uses the
        // earlier value.
        if (response.getLink() != null) {
            url = response.getLink();
        }
        return null;
    }

    public final native int OO0000000(int p0);

    public native String OO00000000();

    public final void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public native void QQO(String p0);

    public native void QQOO(String p0);

    public final void showFileChoice(ArrayList files) {
        new DialogBuilder(this).setItems((String[]) files.toArray(new String[0]),
                (dialog, which) -> dispatchFileSelected(this, files, dialog, which)).show();
    }

    /**
     * Offers the record link and the movie's sources; the chosen one opens in a viewer.
     */
    public final void showSourceChoice(String recordLink) {
        ArrayList links = new ArrayList<>();
        links.add(recordLink);
        links.addAll(sources);
        new DialogBuilder(this).setItems((String[]) links.toArray(new String[0]),
                (dialog, which) -> dispatchSourceSelected(this, links, dialog, which)).show();
    }

    public final native void QQOOOOO();

    public native void QQOOOOOO();

    public final native void Ssssssss();

    public final void Sssssssss() {
        Toast.makeText(this, R.string.report_sent, Toast.LENGTH_LONG).show();
    }

    /**
     * Plays the chosen file once a short countdown has run.
     */
    public final void playAfterCountdown(String url) {
        new MovieDetailsCountdown(this, 3000, 1000, url).start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = MovieDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        watchDb = RoomDBWatch.getInstance(this);
        settings = new AppPreferences(this);
        // Movies sends the content URL and the chosen item's fields; the movie's files and its
        // page sit under the content URL, named by the item's name.
        Intent intent = getIntent();
        String base = intent.getStringExtra("contentId") + "movies/" + intent.getStringExtra("name");
        movieId = intent.getStringExtra("title");
        genre = intent.getStringExtra("label");
        releaseDate = intent.getStringExtra("year");
        director = intent.getStringExtra("director");
        description = intent.getStringExtra("duration");
        url = base + ".mp4";
        downloadUrl = base + "-hd.mp4";
        fallbackUrl = base + ".html";
        sources = new ArrayList<>();
        sources.add(url);
        sources.add(downloadUrl);
        binding.title.setText(movieId);
        binding.infoText.setText(genre + " · " + releaseDate + " · " + director + " · " + description);

        binding.playButton.setOnClickListener(v -> dispatchPlayClicked(this, v));
        binding.playerButton.setOnClickListener(v -> dispatchOpenPlayer(this, v));
        binding.recordButton.setOnClickListener(v -> dispatchRecordClicked(this, v));
        binding.favoriteButton.setOnClickListener(v -> dispatchAddToFavorites(this, v));
        binding.reportButton.setOnClickListener(v -> dispatchReportClicked(this, v));
        PageInfo.fetch(fallbackUrl, response -> dispatchHandleResponse(this, response), MovieDetails::logError);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
