/*
 * Drives a series detail screen: the static call* methods forward listener and callback events to
 * private instance handlers. Those handlers fill the search field with preset text, open the
 * stream in an external player (falling back to a download page), show a poster and record the
 * first trailer when details arrive, and launch Season with the picked season's fields. Load and
 * detail failures reveal the error and retry views. Setup, back handling and teardown are native,
 * and every handler assumes ui is already bound.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.app.bluesun.R;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.BaseActivity;
import unnamed.CacheStrategy;
import unnamed.RemoteConfig;
import unnamed.DataLoader;
import unnamed.TaskResult;
import unnamed.ImageOptions;
import unnamed.SeasonItem;
import unnamed.SeriesBinding;
import unnamed.PageInfo;
import unnamed.StringDecoder;
import unnamed.SubscriptionBag;
import unnamed.TrailerStore;
import kotlin.Unit;

public class Series extends BaseActivity {

    public ActivityHelper helper;
    public SeriesBinding ui;
    public String videoUrl;
    public String downloadUrl;
    /**
     * ready starts true, and handleItemClick acts only while it is false, so grid clicks do
     * nothing until it is cleared.
     */
    public Boolean ready = Boolean.TRUE;
    public boolean loaded;
    public DataLoader loader;
    public String seriesTitle, seasonTitle, seasonId, seasonUrl, coverUrl;
    public int index;
    /**
     * Raw list whose entries are cast to SeasonItem on each access; handleItemClick scans it in
     * order.
     */
    public ArrayList episodes;
    public final SubscriptionBag subscriptions = new SubscriptionBag();
    public final SubscriptionBag extraSubscriptions = new SubscriptionBag();

    // Static entry points used by the listeners and callbacks of this screen.
    public static void callThirdPresetClick(Series series, View view) {
        series.onThirdPresetClick(view);
    }

    public static void callSecondPresetClick(Series series, View view) {
        series.onSecondPresetClick(view);
    }

    public static void callConfigFetched(Series series, RemoteConfig config, TaskResult result) {
        series.onConfigFetched(config, result);
    }

    public static void callOpenExternalApp(Series series, View view) {
        series.openExternalApp(view);
    }

    public static void callActionClick(Series series, View view) {
        series.onActionClick(view);
    }

    public static Unit callDetailsLoaded(Series series, PageInfo.Result details) {
        return series.onDetailsLoaded(details);
    }

    public static void callHandleStringResult(Series series, String value) {
        series.handleStringResult(value);
    }

    public static void callHandleItemClick(Series series, AdapterView parent, View view, int position, long id) {
        series.handleItemClick(parent, view, position, id);
    }

    public static void callDetailsError(Series series, Throwable e) {
        series.onDetailsError(e);
    }

    public static void callLoadError(Series series, Throwable e) {
        series.onLoadError(e);
    }

    public static void callFirstPresetClick(Series series, View view) {
        series.onFirstPresetClick(view);
    }

    public static void callToggleKeyboard(Series series, View view) {
        series.toggleKeyboard(view);
    }

    /**
     * Logs the throwable under a fixed tag and message, then returns null so it fits a
     * VoidResult-returning callback.
     */
    public static Unit logError(Throwable e) {
        Log.e(StringDecoder.decode(-46373696416057L),
                StringDecoder.decode(-46390876285241L), e);
        return null;
    }

    public static void callHandleConfigValue(Series series, String value) {
        series.handleConfigValue(value);
    }

    /**
     * Each preset handler replaces the whole search text rather than appending to it.
     */
    private void onFirstPresetClick(View view) {
        ui.searchField.setText(StringDecoder.decode(-47765265819961L));
    }

    private void onSecondPresetClick(View view) {
        ui.searchField.setText(StringDecoder.decode(-47799625558329L));
    }

    private void onThirdPresetClick(View view) {
        ui.searchField.setText(StringDecoder.decode(-47825395362105L));
    }

    private void onActionClick(View view) {
        QQO();
    }

    private void toggleKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(-47009351575865L));
        // Flag 2 is InputMethodManager.SHOW_FORCED, so the keyboard opens even without an explicit
        // request, and a later call hides it again.
        imm.toggleSoftInput(2, 0);
    }

    // Opens the stream in the external player, or its download page when the player is missing.
    private void openExternalApp(final View view) {
        // videoUrl needs a value here, because Uri.parse rejects null by throwing outside the try,
        // and then the fallback never runs.
        Intent sendIntent = new Intent(StringDecoder.decode(-47065186150713L), Uri.parse(this.videoUrl));
        // Pinning one package and activity makes startActivity throw ActivityNotFoundException
        // when that app is absent, and the catch turns this into the download fallback.
        sendIntent.setClassName(StringDecoder.decode(-47181150267705L),
                StringDecoder.decode(-47262754646329L));
        sendIntent.putExtra(StringDecoder.decode(-47417373468985L),
                StringDecoder.decode(-47567697324345L));
        try {
            startActivity(sendIntent);
        } catch (Exception e) {
            // downloadUrl also needs a value; if no app opens it, the tap is ignored.
            try {
                startActivity(new Intent(StringDecoder.decode(-47649301702969L), Uri.parse(this.downloadUrl)));
            } catch (Exception e1) {
            }
        }
    }

    public final void onLoadError(Throwable e) {
        // OO000000000 only decides whether a long toast is shown first, and both paths end with
        // the error and retry views visible.
        if (!OO000000000()) {
            Toast.makeText(this, StringDecoder.decode(-46579854846265L), Toast.LENGTH_LONG).show();
            ui.errorView.setVisibility(View.VISIBLE);
            ui.retryView.setVisibility(View.VISIBLE);
            return;
        }
        ui.errorView.setVisibility(View.VISIBLE);
        ui.retryView.setVisibility(View.VISIBLE);
    }

    public final void handleStringResult(String value) {
        Ssssssssss(value);
    }

    public final void onConfigFetched(RemoteConfig config, TaskResult result) {
        // Only a successful fetch is read, and the looked-up value goes to the same native handler
        // that handleConfigValue uses.
        if (result.isSuccessful()) {
            Sssssssssss(config.getString(StringDecoder.decode(-46871912622393L)));
        }
    }

    public final Unit onDetailsLoaded(PageInfo.Result details) {
        Log.d(StringDecoder.decode(-46468185696569L), StringDecoder.decode(-46485365565753L));
        // Only the first image is used, so with no images the poster view keeps its earlier
        // content.
        if (!details.getImages().isEmpty()) {
            String imgUrl = details.getImages().get(0).getUrl();
            // Builds options with the standard cache mode and skipping turned off, then applies
            // them to the Glide request before the load.
            ImageOptions options = new ImageOptions().diskCacheStrategy(CacheStrategy.STANDARD)
                    .skipMemoryCache(false);
            Glide.with(this).applyDefaultRequestOptions(options).load(imgUrl).into(ui.posterImage);
        }
        if (!details.getTexts().isEmpty()) {
            // The first trailer is stored in the shared TrailerStore, replacing whatever was set
            // before.
            TrailerStore.setCurrent(details.getTexts().get(0));
        }
        // A null video URL keeps the previous value, so openExternalApp uses the last non-null URL
        // it received.
        if (details.getLink() != null) {
            this.videoUrl = details.getLink();
        }
        return null;
    }

    public final void onDetailsError(Throwable e) {
        if (!OO000000000()) {
            Toast.makeText(this, StringDecoder.decode(-46725883734329L), Toast.LENGTH_LONG).show();
            ui.errorView.setVisibility(View.VISIBLE);
            ui.retryView.setVisibility(View.VISIBLE);
            return;
        }
        ui.errorView.setVisibility(View.VISIBLE);
        ui.retryView.setVisibility(View.VISIBLE);
    }

    public final void handleConfigValue(String value) {
        Sssssssssss(value);
    }

    // Opens the season whose title matches the clicked grid cell.
    public final void handleItemClick(AdapterView parent, View view, int position, long id) {
        if (!ready) {
            // Compares the clicked cell's grid_text with each SeasonItem title in list order, so
            // position and id play no part.
            for (int i = 0; i < episodes.size(); i++) {
                if (((TextView) view.findViewById(R.id.grid_text)).getText().toString()
                        .equals(((SeasonItem) episodes.get(i)).getTitle())) {
                    // The chosen season's fields are kept on the activity as well as sent as
                    // extras, so they stay set after Season starts.
                    seasonTitle = ((SeasonItem) episodes.get(i)).getTitle();
                    seasonId = ((SeasonItem) episodes.get(i)).getId();
                    seasonUrl = ((SeasonItem) episodes.get(i)).getUrl();
                    coverUrl = ((SeasonItem) episodes.get(i)).getCover();
                    index = ((SeasonItem) episodes.get(i)).getIndex();
                    Intent intent = new Intent(this, Season.class);
                    // seriesTitle goes along as it stands at click time and may still be null.
                    intent.putExtra(StringDecoder.decode(-46880502556985L), seriesTitle);
                    intent.putExtra(StringDecoder.decode(-46897682426169L), seasonTitle);
                    intent.putExtra(StringDecoder.decode(-46923452229945L), seasonId);
                    intent.putExtra(StringDecoder.decode(-46944927066425L), seasonUrl);
                    intent.putExtra(StringDecoder.decode(-46970696870201L), coverUrl);
                    // index travels as an int extra, and the other extras are strings.
                    intent.putExtra(StringDecoder.decode(-46996466673977L), index);
                    startActivity(intent);
                    // Stops at the first matching title, and if no title matches, the click has no
                    // effect.
                    return;
                }
            }
        }
    }

    /**
     * QQO runs on the action click, and Sssssssssss receives both the fetched config value and
     * handleConfigValue input.
     */
    private void QQO() {
        ui.errorView.setVisibility(View.GONE);
        ui.retryView.setVisibility(View.GONE);
        String base = getIntent().getStringExtra(StringDecoder.decode(-27810847762745L));
        String url = base + "series/seasons.json";
        DataLoader.fetch(url, json -> {
            seriesTitle = json.optString("title");
            JSONArray seasons = json.optJSONArray("seasons");
            episodes = new ArrayList<>();
            for (int i = 0; i < seasons.length(); i++) {
                episodes.add(new SeasonItem(seasons.optJSONObject(i), url));
            }
            QQOO();
        }, e -> callLoadError(this, e));
        PageInfo.fetch(base + "series/page.html", details -> callDetailsLoaded(this, details), e -> {
            callDetailsError(this, e);
            return Unit.INSTANCE;
        });
    }

    private void Sssssssssss(String value) {
        downloadUrl = value;
    }

    /**
     * Its result only chooses whether the error handlers show a toast.
     */
    public boolean OO000000000() {
        return isFinishing();
    }

    public void QQOO() {
        ArrayAdapter adapter = (ArrayAdapter) ui.grid.getAdapter();
        adapter.clear();
        for (int i = 0; i < episodes.size(); i++) {
            adapter.add(((SeasonItem) episodes.get(i)).getTitle());
        }
        loaded = true;
        ready = false;
    }

    public final native void QQOOO();

    public native void QQOOOO();

    public final native void Ssssssssss(String value);

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = SeriesBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());
        ui.grid.setAdapter(new ArrayAdapter<String>(this, R.layout.series_cell, R.id.grid_text, new ArrayList<>()));
        ui.grid.setOnItemClickListener((parent, view, position, id) -> callHandleItemClick(this, parent, view, position, id));
        ui.searchField.addTextChangedListener(new SeriesTextWatcher(this));
        ui.presetOne.setOnClickListener(view -> callFirstPresetClick(this, view));
        ui.presetTwo.setOnClickListener(view -> callSecondPresetClick(this, view));
        ui.presetThree.setOnClickListener(view -> callThirdPresetClick(this, view));
        ui.keyboardButton.setOnClickListener(view -> callToggleKeyboard(this, view));
        ui.externalButton.setOnClickListener(view -> callOpenExternalApp(this, view));
        ui.retryView.setOnClickListener(view -> callActionClick(this, view));
        RemoteConfig config = RemoteConfig.getInstance();
        config.fetch(result -> callConfigFetched(this, config, result));
        QQO();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    static {
        // Runs once when the class is initialized, before any static or instance method is called.
        Protect.classesInit0(43);
    }
}
