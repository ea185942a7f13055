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

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.CallbackHolder;
import unnamed.EncodedStrings;
import unnamed.MainTvBinding;
import unnamed.PlaylistAdapter;
import unnamed.Record;
import unnamed.SecurityChecker;
import unnamed.SettingsStore;
import unnamed.TaskResult;
import unnamed.UrlLauncher;

public class MainTv extends BaseActivity {
    public MainTvBinding binding;
    public SettingsStore settings;
    public int currentPosition;
    public String currentId;
    public String currentSource;
    public ArrayList items;
    public ArrayList recentItems;
    public PlaylistAdapter adapter;
    public String currentType;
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

    public static native boolean O000(File p0);

    private native void O00000();

    public static void dispatchRecordResult(MainTv tv, Record record, TaskResult result) {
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

    private native void OO0();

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

    private native void QQOOOOOO();

    private native void QQOOOOOOOO(String p0);

    private native void QQOOOOOOOOO();

    public native boolean O00();

    public native void O0000();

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

    public final void onRecordResult(Record record, TaskResult result) {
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

    public native void QQOOOOO();

    public final native void QQOOOOOOO(int p0);

    @Override
    public native void onCreate(Bundle bundle);

    @Override
    public native void onDestroy();

    @Override
    public native void onResume();

    @Override
    public native void onStart();
}
