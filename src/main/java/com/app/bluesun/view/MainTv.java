/*
 * Holds the playlist screen's state (binding, settings, item lists, adapter and current id, source
 * and type) and routes UI callbacks to private or final handlers through static dispatch methods
 * that take the activity as an explicit argument. A playlist click first passes an integrity check
 * and only then hands the position to QQOOOOOOO. Dialog choices build intents from a decoded
 * action and a parsed Uri, and most of them then call QQOOOOO. Record results and loadUrl both
 * feed a string to QQOOOOOOOO. The lifecycle methods and several helpers are native, so their use
 * of the shared fields is not visible here.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.app.bluesun.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.CallbackHolder;
import unnamed.DataLoader;
import unnamed.EncodedStrings;
import unnamed.MainTvBinding;
import unnamed.PlaylistAdapter;
import unnamed.RemoteConfig;
import unnamed.SecurityChecker;
import unnamed.TaskResult;
import unnamed.UrlLauncher;

public class MainTv extends BaseActivity {
    public MainTvBinding binding;
    public AppPreferences settings;
    public int currentPosition;
    public String currentId;
    public String currentSource;
    public ArrayList items;
    public ArrayList recentItems;
    public PlaylistAdapter adapter;
    public String currentType;
    public String deviceId;
    public String channel;
    /**
     * Decoded once, when the instance is constructed, so every MainTv starts with the same
     * sourceUrl until something reassigns it.
     */
    public String sourceUrl = EncodedStrings.decode(-29700633372985L);
    /**
     * Final, so each activity instance keeps a single CallbackHolder for its whole life.
     */
    public final CallbackHolder callback = new CallbackHolder();

    static {
        // Native class initialisation
        Protect.classesInit0(9);
    }

    /**
     * These static forwarders let listeners that hold only a MainTv reference reach private
     * handlers; each one passes its arguments through unchanged.
     */
    public static void dispatchItemClick(MainTv tv, AdapterView parent, View view, int position, long id) {
        tv.onPlaylistItemClick(parent, view, position, id);
    }

    public static void dispatchOpenUrl(MainTv tv, String s, DialogInterface dialog, int which) {
        tv.openUrl(s, dialog, which);
    }

    public static void dispatchLoadUrl(MainTv tv, String s) {
        tv.loadUrl(s);
    }

    public static void dispatchShowError(MainTv tv, Throwable throwable) {
        tv.showError(throwable);
    }

    private void onPlaylistItemClick(AdapterView parent, View view, int position, long id) {
        // Terminates the process when the integrity check fails
        if (SecurityChecker.INSTANCE.isCompromised()) {
            // System.exit ends the process, so QQOOOOOOO is reached only when isCompromised
            // returns false.
            System.exit(1);
            return;
        }
        // The adapter position is passed unchanged; for example, a click on the fourth row passes
        // 3.
        QQOOOOOOO(position);
    }

    public static boolean O000(File p0) {
        return p0.exists();
    }

    private native void O00000();

    public static void dispatchRecordResult(MainTv tv, RemoteConfig record, TaskResult result) {
        tv.onRecordResult(record, result);
    }

    public static void dispatchOpenPage(MainTv tv, DialogInterface dialog, int which) {
        tv.openPage(dialog, which);
    }

    public static void dispatchOpenLink(MainTv tv, String s, DialogInterface dialog, int which) {
        tv.openLink(s, dialog, which);
    }

    public static void dispatchButtonClick(MainTv tv, View view) {
        tv.onButtonClicked(view);
    }

    /**
     * Redeclares the checked exceptions of openWithPlayer, so callers of this forwarder must
     * handle them.
     */
    public static void dispatchOpenWithPlayer(MainTv tv, boolean useLauncher, String s, DialogInterface dialog,
            int which) throws NoSuchMethodException, InvocationTargetException {
        tv.openWithPlayer(useLauncher, s, dialog, which);
    }

    /**
     * Offers the current item's source to the browser, a link, the player app or the in-app
     * browser.
     */
    private void OO0() {
        new AlertDialog.Builder(this).setItems(R.array.tv_choices, (dialog, which) -> {
            if (which == 0) {
                dispatchOpenUrl(this, currentSource, dialog, which);
            } else if (which == 1) {
                dispatchOpenLink(this, currentSource, dialog, which);
            } else {
                try {
                    dispatchOpenWithPlayer(this, which == 3, currentSource, dialog, which);
                } catch (NoSuchMethodException | InvocationTargetException e) {
                    dispatchShowError(this, e);
                }
            }
        }).show();
    }

    private void onButtonClicked(View view) {
        // equals is called on the stored setting, so getString must return non-null here. A match
        // runs QQOOOOOOOOO and returns, and any other value falls through to OO0.
        if (settings.getString(EncodedStrings.decode(-32376397998393L))
                .equals(EncodedStrings.decode(-32397872834873L))) {
            QQOOOOOOOOO();
            return;
        }
        OO0();
    }

    // Shows the loaded items and hides the error views.
    private void showPlaylist() {
        adapter = new PlaylistAdapter(this, items);
        binding.playlist.setAdapter(adapter);
        binding.playlist.setSelection(currentPosition);
        binding.errorView.setVisibility(View.GONE);
        binding.errorActionView.setVisibility(View.GONE);
    }

    // Opens a page in the screen's browser.
    private void QQOOOOOOOO(String url) {
        binding.webView.loadUrl(url);
    }

    private void QQOOOOOOOOO() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.tv_page_title)
                .setMessage(R.string.tv_page_body)
                .setPositiveButton(R.string.tv_page_button, (dialog, which) -> dispatchOpenPage(this, dialog, which))
                .show();
    }

    public boolean O00() {
        return isFinishing();
    }

    // Loads the playlist of the channel from the URL the screen was given.
    public void loadPlaylist() {
        String url = DataLoader.resolve(sourceUrl, "tv/playlist.json") + "?channel=" + channel + "&device=" + deviceId;
        DataLoader.fetch(url, json -> {
            items = new ArrayList<JSONObject>();
            JSONArray list = json.optJSONArray("items");
            for (int i = 0; i < list.length(); i++) {
                items.add(list.optJSONObject(i));
            }
            showPlaylist();
        }, e -> dispatchShowError(this, e));
    }

    /**
     * The activity is started before QQOOOOO, so if startActivity throws, QQOOOOO is skipped; the
     * dialog and which arguments are not read.
     */
    public final void openUrl(String s, DialogInterface dialog, int which) {
        startActivity(new Intent(EncodedStrings.decode(-31680613296441L), Uri.parse(s)));
        QQOOOOO();
    }

    /**
     * Same order as openUrl but with a different decoded action, so QQOOOOO also runs only after a
     * successful start.
     */
    public final void openLink(String s, DialogInterface dialog, int which) {
        startActivity(new Intent(EncodedStrings.decode(-31796577413433L), Uri.parse(s)));
        QQOOOOO();
    }

    public final void openWithPlayer(boolean useLauncher, String s, DialogInterface dialog, int which)
            throws NoSuchMethodException, InvocationTargetException {
        // Unlike openUrl and openLink, QQOOOOO runs first here, so it happens even when the launch
        // that follows fails.
        QQOOOOO();
        // When true, the string goes to UrlLauncher and no intent is started. When false, an
        // intent is built from a decoded action and the parsed Uri.
        if (useLauncher) {
            new UrlLauncher(this).launch(s);
            return;
        }
        startActivity(new Intent(EncodedStrings.decode(-31912541530425L), Uri.parse(s)));
    }

    /**
     * Ignores its dialog arguments, uses a fixed decoded Uri set with setData, and does not call
     * QQOOOOO.
     */
    public final void openPage(DialogInterface dialog, int which) {
        Intent intent = new Intent(EncodedStrings.decode(-32028505647417L));
        intent.setData(Uri.parse(EncodedStrings.decode(-32153059699001L)));
        startActivity(intent);
    }

    public final void onRecordResult(RemoteConfig record, TaskResult result) {
        // Failed results are dropped silently. On success, the field read by a decoded key goes to
        // the same QQOOOOOOOO that loadUrl uses.
        if (result.isSuccessful()) {
            QQOOOOOOOO(record.getString(EncodedStrings.decode(-32367808063801L)));
        }
    }

    public final void showError(Throwable throwable) {
        // Both branches make errorView and errorActionView visible (0 is View.VISIBLE). The toast,
        // with duration 1 (Toast.LENGTH_LONG), appears only when O00 returns false.
        if (!O00()) {
            Toast.makeText(this, EncodedStrings.decode(-32221779175737L), 1).show();
            binding.errorView.setVisibility(0);
            binding.errorActionView.setVisibility(0);
            return;
        }
        binding.errorView.setVisibility(0);
        binding.errorActionView.setVisibility(0);
    }

    public final void loadUrl(String s) {
        QQOOOOOOOO(s);
    }

    // Remembers the current item among the recent ones.
    public void QQOOOOO() {
        recentItems.add(currentSource);
    }

    /**
     * Makes the item at the position current; a video plays in Player and anything else opens in
     * the screen's browser.
     */
    public final void QQOOOOOOO(int position) {
        JSONObject item = (JSONObject) items.get(position);
        currentPosition = position;
        currentId = item.optString("id");
        currentType = item.optString("type");
        currentSource = DataLoader.resolve(sourceUrl, item.optString("url"));
        if (currentType.equals("video")) {
            startActivity(new Intent(this, Player.class).putExtra(Player.KEY_ONE, currentSource));
            return;
        }
        loadUrl(currentSource);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = MainTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        settings = new AppPreferences(this);
        recentItems = new ArrayList<String>();
        sourceUrl = getIntent().getStringExtra(EncodedStrings.decode(-55470437148985L));
        deviceId = getIntent().getStringExtra(EncodedStrings.decode(-55487617018169L));
        channel = getIntent().getStringExtra(EncodedStrings.decode(-55504796887353L));
        currentPosition = getIntent().getIntExtra(EncodedStrings.decode(-55534861658425L), 0);
        binding.playlist.setOnItemClickListener((parent, view, position, id) -> dispatchItemClick(this, parent, view, position, id));
        binding.button.setOnClickListener(v -> dispatchButtonClick(this, v));
        binding.errorActionView.setOnClickListener(v -> loadPlaylist());
        RemoteConfig config = RemoteConfig.getInstance();
        config.fetch(r -> dispatchRecordResult(this, config, r));
        loadPlaylist();
    }

    @Override
    public void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.playlist.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
