/*
 * Shows one series' detail screen and turns the user's choice of episode, quality, link or server
 * into playback, an external player or link handling. Click and dialog lambdas reach the private
 * handlers through the static dispatch methods. The handlers share state through public fields:
 * seriesKey and seriesId identify the series, episodeUrls holds links by list position, and
 * sourceUrl, shareUrl and pageUrl carry URLs between steps. handleResult fills the cover and
 * sourceUrl from a lookup result, and addToFavorites stores the series in the watch database.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;

import org.json.JSONArray;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.SeriesDetailsBinding;
import unnamed.PlayerHelper;
import unnamed.DialogBuilder;
import kotlin.Unit;
import unnamed.PageInfo;
import unnamed.CacheStrategy;
import unnamed.AppPreferences;
import unnamed.WatchEntry;
import unnamed.ImageOptions;
import unnamed.LinkOpener;
import unnamed.StringPool;
import unnamed.NameHandler;
import unnamed.ApiClient;
import unnamed.DataLoader;

public class SeriesDetails extends BaseActivity {

    public String seriesKey;
    /**
     * View binding for the screen; handleResult loads the cover picture into its coverImage view.
     */
    public SeriesDetailsBinding imageLoader;
    /**
     * Room database whose watchDao backs addToFavorites: a lookup by seriesKey, an update and an
     * insert.
     */
    public RoomDBWatch dbWatcher;
    public String seriesTitle;
    public String contentId;
    public String seriesId;
    public String director;
    public String posterUrl;
    public String actors;
    public String category;
    public String coverUrl;
    public String language;
    public int episodeNumber;
    /**
     * Fallback target that openExternalPlayer opens with a plain intent when the first start
     * fails; it is also stored in the favorite entry.
     */
    public String shareUrl;
    public String seriesName;
    public long timestamp;
    /**
     * Replaced by handleResult only when a lookup returns a non-null source, so an earlier value
     * survives a result without one; openExternalPlayer uses it as the intent data.
     */
    public String sourceUrl;
    public String referrer;
    /**
     * One-based episode number set by onEpisodeClick and appended to pageUrl; list position 0
     * gives 1.
     */
    public int selectedPosition;
    public PlayerHelper playerHelper;
    public String selectedEpisode;
    public AppPreferences userSettings;
    public boolean isFavorite = false;
    public String episodeTitle;
    public ArrayList qualityNames;
    public String pageUrl;
    public ApiClient apiClient;
    public String year;
    public String region;
    /**
     * Episode links indexed by zero-based list position, read by onEpisodeClick with the clicked
     * position.
     */
    public ArrayList episodeUrls;
    public int selectedIndex;
    public ProgressDialog loadingDialog;
    public WebView webView;
    public AppPreferences prefs;

    // Static forwarders to the instance handlers
    public static void dispatchStartCountdownTimer(SeriesDetails details, DialogInterface dialog, int which) {
        details.startCountdownTimer(dialog, which);
    }

    public static void dispatchShowReportDialog(SeriesDetails details, View view) {
        details.showReportDialog(view);
    }

    public static void dispatchAddToFavorites(SeriesDetails details, View view) {
        details.addToFavorites(view);
    }

    public static void dispatchServerSelected(SeriesDetails details, boolean direct, String url, String tag,
            DialogInterface dialog, int which) {
        details.onServerSelected(direct, url, tag, dialog, which);
    }

    public static void dispatchHandleUrl(SeriesDetails details, String url) {
        details.handleUrl(url);
    }

    public static String getContentId(SeriesDetails details) {
        return details.contentId;
    }

    public static String getPageUrl(SeriesDetails details) {
        return details.pageUrl;
    }

    public static void dispatchEpisodeClick(SeriesDetails details, AdapterView parent, View view, int position, long id) {
        details.onEpisodeClick(parent, view, position, id);
    }

    public static void dispatchOpenExternalPlayer(SeriesDetails details, View view) {
        details.openExternalPlayer(view);
    }

    public static void dispatchQualitySelected(SeriesDetails details, ArrayList urls, int position,
            DialogInterface dialog, int which) {
        details.onQualitySelected(urls, position, dialog, which);
    }

    /**
     * Logs the throwable under a pooled tag and message and returns null, so it can stand where a
     * Unit is expected.
     */
    public static Unit logError(Throwable e) {
        Log.e(StringPool.get(-51196944689465L), StringPool.get(-51214124558649L), e);
        return null;
    }

    public static void dispatchLinkSelected(SeriesDetails details, ArrayList urls, DialogInterface dialog, int which) {
        details.onLinkSelected(urls, dialog, which);
    }

    public static Unit dispatchHandleResult(SeriesDetails details, PageInfo.Result result) {
        return details.handleResult(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = SeriesDetailsBinding.inflate(getLayoutInflater());
        setContentView(imageLoader.getRoot());
        contentId = getIntent().getStringExtra("contentId");
        seriesKey = getIntent().getStringExtra("seriesKey");
        dbWatcher = RoomDBWatch.getInstance(this);
        imageLoader.episodeList.setOnItemClickListener((parent, view, position, id) -> dispatchEpisodeClick(this, parent, view, position, id));
        imageLoader.favoriteButton.setOnClickListener(view -> dispatchAddToFavorites(this, view));
        imageLoader.reportButton.setOnClickListener(view -> dispatchShowReportDialog(this, view));
        imageLoader.externalButton.setOnClickListener(view -> dispatchOpenExternalPlayer(this, view));
        loadDetails();
    }

    private native void refreshSeries();

    private native int parseCode(int response);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadDetails() {
        String url = contentId + "series/" + seriesKey + ".json";
        DataLoader.fetch(url, json -> {
            seriesId = json.optString("id");
            seriesName = json.optString("name");
            director = json.optString("director");
            actors = json.optString("actors");
            category = json.optString("category");
            language = json.optString("language");
            posterUrl = DataLoader.resolve(url, json.optString("poster"));
            coverUrl = DataLoader.resolve(url, json.optString("cover"));
            shareUrl = json.optString("share");
            episodeUrls = new ArrayList<>();
            JSONArray list = json.optJSONArray("episodes");
            for (int i = 0; i < list.length(); i++) {
                episodeUrls.add(DataLoader.resolve(url, list.optString(i)));
            }
            showEpisodeList();
            PageInfo.fetch(DataLoader.resolve(url, json.optString("page")), result -> dispatchHandleResult(this, result),
                    SeriesDetails::logError);
        }, SeriesDetails::logError);
    }

    private void choose(ArrayList names, DialogInterface.OnClickListener listener) {
        new DialogBuilder(this).setItems((String[]) names.toArray(new String[0]), listener).show();
    }

    /**
     * Builds a WatchEntry from the current fields with id 0 and a fixed 0 in the eighth slot, then
     * writes it and shows a confirmation toast.
     */
    private void addToFavorites(View v) {
        // Insert the series into the watch database
        WatchEntry favoriteItem = new WatchEntry(0, this.seriesKey,
                this.director,
                this.seriesId,
                this.posterUrl,
                this.actors,
                this.category,
                0,
                this.episodeNumber,
                this.language,
                this.shareUrl,
                this.coverUrl,
                this.seriesName
        );
        // Looks up a stored key for this series; a null or different key means the update step is
        // skipped.
        String result = dbWatcher.watchDao().findSeriesKey(this.seriesKey);

        // When the series is already stored, its entry is first updated with the current seriesId;
        // the insert below runs in both cases.
        if(this.seriesKey.equals(result)) dbWatcher.watchDao().updateEntry(this.seriesKey,
                this.seriesId);
        dbWatcher.watchDao().insert(favoriteItem);
        Toast.makeText(this, StringPool.get(-52180492200249L), Toast.LENGTH_LONG).show();
    }

    private void showReportDialog(View view) {
        // The negative button has no listener and only dismisses; the positive one goes to
        // onReportConfirmed, which just shows the loading dialog.
        new DialogBuilder(this)
                .setTitle(R.string.report_series_title)
                .setMessage(R.string.report_body)
                .setNegativeButton(StringPool.get(-51450347759929L), null)
                .setPositiveButton(StringPool.get(-51463232661817L), (dialog, which) -> onReportConfirmed(dialog, which))
                .show();
    }

    private void onReportConfirmed(DialogInterface dialog, int which) {
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.loading));
        loadingDialog.show();
    }

    private void openExternalPlayer(View view) {
        // Targets sourceUrl with an explicit class name, so only that one app can receive this
        // intent.
        Intent intent = new Intent(StringPool.get(-51480412531001L), Uri.parse(sourceUrl));
        intent.setClassName(StringPool.get(-51596376647993L), StringPool.get(-51677981026617L));
        intent.putExtra(StringPool.get(-51832599849273L),
                        StringPool.get(-51982923704633L));
        // If the named player can't be started, startActivity throws and the catch opens shareUrl
        // instead; if that fails too, the tap is ignored.
        try {
            startActivity(intent);
        } catch (Exception e) {
            intent = new Intent(StringPool.get(-52064528083257L), Uri.parse(shareUrl));
            try {
                startActivity(intent);
            } catch (Exception e1) {
            }
        }
    }

    public final void showEpisodeList() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 1; i <= episodeUrls.size(); i++) {
            names.add(seriesName + " " + i);
        }
        imageLoader.episodeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    public void playVideo(String url) {
        startActivity(new Intent(this, Player.class).putExtra(Player.KEY_ONE, url));
    }

    public final void onQualitySelected(ArrayList urls, int position, DialogInterface dialog, int which) {
        // The dialog's which index picks from urls, so urls must follow the dialog's item order;
        // the pick is kept in episodeTitle and played at the same list position.
        episodeTitle = (String) urls.get(which);
        playEpisode(episodeTitle, position);
    }

    public final void onEpisodeClick(AdapterView<?> parent, View view, int position, long id) {
        // Turns the zero-based position into a one-based number: clicking position 2 sets both
        // episodeNumber and selectedPosition to 3.
        episodeNumber = selectedPosition = position + 1;
        // pageUrl becomes seriesKey, a pooled separator, seriesId, another separator and the
        // episode number, so the third row ends in 3.
        pageUrl = seriesKey + StringPool.get(-51415988021561L) + seriesId + StringPool.get(-51424577956153L) + selectedPosition;

        String url = (String) episodeUrls.get(position);

        // Links containing the pooled marker go to openEpisode; all others are played directly
        // with playEpisode.
        if (url.contains(StringPool.get(-51441757825337L))) openEpisode(url, position);
        else playEpisode(url, position);
    }

    public final void playEpisode(String url, int position) {
        selectedIndex = position;
        DataLoader.fetch(url, json -> {
            ArrayList<String> links = new ArrayList<>();
            JSONArray list = json.optJSONArray("links");
            for (int i = 0; i < list.length(); i++) {
                links.add(DataLoader.resolve(url, list.optString(i)));
            }
            choose(links, (dialog, which) -> dispatchLinkSelected(this, links, dialog, which));
        }, SeriesDetails::logError);
    }

    public final void onLinkSelected(ArrayList urls, DialogInterface dialog, int which) {
        // Get url
        String url = (String) urls.get(which);
        // Marker from string resources that flags a link needing a redirect.
        String tag = getString(R.string.redirect_tag);

        // Redirect to another link
        if (url.contains(tag)) {
            // Every occurrence of the marker is replaced by a pooled string before redirectTo gets
            // the link; unmarked links go to LinkOpener with pageUrl.
            url = url.replace(tag, StringPool.get(-51407398086969L));
            redirectTo(url);
        }
        else LinkOpener.open(this, url, pageUrl, StringPool.get(-51411693054265L));
    }

    /**
     * Always returns null; a result with no images or no names simply skips that step.
     */
    public final Unit handleResult(PageInfo.Result result) {
        Log.d(StringPool.get(-51291433969977L), StringPool.get(-51308613839161L));

        // Set cover
        if (!result.getImages().isEmpty()) {
            // Get cover
            String url = result.getImages().get(0).getUrl();

            // Set image options
            ImageOptions options = new ImageOptions()
                    .diskCacheStrategy(CacheStrategy.DEFAULT)
                    .skipMemoryCache(false);

            // Glide loads the first image into the cover view, caching on disk with the default
            // strategy and keeping the memory cache on.
            com.bumptech.glide.Glide.with(this)
                    .applyDefaultRequestOptions(options)
                    .load(url)
                    .into(imageLoader.coverImage);
        }

        // Only the first name is passed on.
        if(!result.getTexts().isEmpty()) NameHandler.handle(result.getTexts().get(0));

        // Set source
        if(result.getLink() != null) sourceUrl = result.getLink();
        return null;
    }

    public native void onEpisodeSearch();

    public native String getCurrentUrl();

    public void redirectTo(String url) {
        String tag = getString(R.string.embed_tag);
        new DialogBuilder(this)
                .setPositiveButton(R.string.server_direct, (dialog, which) -> dispatchServerSelected(this, true, url, tag, dialog, which))
                .setNegativeButton(R.string.server_embed, (dialog, which) -> dispatchServerSelected(this, false, url, tag, dialog, which))
                .show();
    }

    private void openLink(String url) {
        selectedEpisode = url;
        new DialogBuilder(this)
                .setMessage(R.string.link_ready)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dispatchStartCountdownTimer(this, dialog, which))
                .show();
    }

    private native void loadPage(String url);

    private native void handleUrl(String url);

    public final void openEpisode(String url, int position) {
        DataLoader.fetch(url, json -> {
            qualityNames = new ArrayList<>();
            ArrayList<String> urls = new ArrayList<>();
            JSONArray list = json.optJSONArray("qualities");
            for (int i = 0; i < list.length(); i++) {
                qualityNames.add(list.optJSONObject(i).optString("name"));
                urls.add(DataLoader.resolve(url, list.optJSONObject(i).optString("url")));
            }
            choose(qualityNames, (dialog, which) -> dispatchQualitySelected(this, urls, position, dialog, which));
        }, SeriesDetails::logError);
    }

    private void startCountdown() {
        showLoadingDialog();
    }

    public final void startCountdownTimer(DialogInterface dialog, int which) {
        // Start countdown timer
        startCountdown();
        // Total time 1 ms with a 1000 ms interval, so the timer finishes about a millisecond after
        // start, long before a full interval passes.
        SeriesDetailsCountdown countdownTimer = new SeriesDetailsCountdown(this, 1, 1000);
        countdownTimer.start();
    }

    public final void onServerSelected(boolean direct, String url, String tag, DialogInterface dialog, int which) {
        // Direct servers play the URL unchanged and stop here; others have the tag swapped for a
        // pooled string and go to openLink.
        if (direct) {
            playVideo(url);
            return;
        }
        openLink(url.replace(tag, StringPool.get(-51403103119673L)));
    }

    static {
        Protect.classesInit0(42);
    }
}
