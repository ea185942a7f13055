/*
 * Serves as a hub activity whose view and dialog handlers start other screens (Movies, Series,
 * MoviesTabs, LiveStream, Announcement) carrying contentId, or fire intents built from
 * StringCipher-decoded constants and parsed URIs. Lifecycle callbacks, layout refresh (QQO, QQOO),
 * reload and several value handlers are native, and the Java code calls into them. The static on*
 * methods take the instance as their first argument and forward to instance methods, which gives
 * outside callers a route to private handlers such as shareContent and openUrl. Shared fields such
 * as session, viewHolder, contentId, linkUrl and panelHeight are only read by the Java methods, so
 * they must hold values before any handler fires.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.app.bluesun.R;
import com.app.bluesun.library.RoomDBWatch;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.BannerView;
import unnamed.BaseActivity;
import unnamed.ContentLoader;
import unnamed.FeedView;
import unnamed.MainBinding;
import unnamed.RemoteConfig;
import unnamed.StringCipher;
import unnamed.TaskGroup;
import unnamed.TaskResult;
import unnamed.UrlOpener;

public class Main extends BaseActivity {

    public AppPreferences settings;
    public ArrayList items = new ArrayList<>();
    public ContentLoader loader;
    public FeedView feedView;
    public AppPreferences session;
    public BannerView banner;
    public BannerView poster;
    // Keeps the remote value as the announcement and shows the announcement button with it.
    private void Uuuuu(String value) {
        session.putString(StringCipher.decode(-27613279267129L), value);
        viewHolder.announcement.setText(value);
        viewHolder.announcement.setVisibility(value.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public MainBinding viewHolder;
    private native void Uuuuuuuuuu();
    public final TaskGroup helper = new TaskGroup();

    public RoomDBWatch dbWatch;
    public ArrayList reviews;
    public ArrayList queue;
    public ArrayList favorites;
    public String contentId;
    public String linkUrl;

    public ArrayList history;
    public String streamUrl;

    public String shareTitle;
    public String shareName;
    public String shareLink;
    public String extraText;
    public int clickCount;
    public int retries;
    /**
     * Set true when the hold timer is first started; it guards the cancel in onTouchHeight because
     * holdTimer is still null before the first long press.
     */
    public boolean timerRunning = false;
    public CountDownTimer holdTimer;

    private native void Uuuuuuuuuuuu();
    public final native void Lll();
    public native void Sssssssssss();

    /**
     * toggleMode moves this to 1 or 2 and never back to 0, so 0 is seen only until the first
     * toggle.
     */
    public int mode = 0;

    // Registers this class with the native protection layer.
    static {
        Protect.classesInit0(13);
    }

    // Static entry points that forward listener and callback events to the instance.
    public static void onLiveStreamAltClick(Main main, View view) {
        main.openLiveStreamAlt(view);
    }

    public static void onValueReceived(Main main, String value) {
        main.Uu(value);
    }

    public static void onMoviesAltClick(Main main, View view) {
        main.openMoviesAlt(view);
    }

    public static void onShareTextClick(Main main, View view) {
        main.shareText(view);
    }

    public static boolean onPanelTouch(Main main, View view, MotionEvent event) {
        return main.onTouchHeight(view, event);
    }

    public static void onErrorLog(Main main, Throwable th) {
        main.showErrorLog(th);
    }

    public static void onToggleModeClick(Main main, View view) {
        main.toggleMode(view);
    }

    public static void onLiveStreamClick(Main main, View view) {
        main.openLiveStream(view);
    }

    public static void onOpenUrlClick(Main main, View view) {
        main.openUrl(view);
    }

    /**
     * Declares the reflection exceptions because handleOpen declares them, so callers of this
     * forwarder must catch or pass them on.
     */
    public static void onHandleOpen(Main main, boolean useChrome, String uri, DialogInterface dialog, int which)
            throws NoSuchMethodException, InvocationTargetException {
        main.handleOpen(useChrome, uri, dialog, which);
    }

    public static boolean onLongPress(Main main, View view) {
        return main.startHoldTimer(view);
    }

    public static void onTextReceived(Main main, String value) {
        main.Uuuu(value);
    }

    public static void onPresetLinkClick(Main main, DialogInterface dialog, int which) {
        main.openPresetLink(dialog, which);
    }

    public static void onFailure(Main main, Throwable th) {
        main.showFailure(th);
    }

    public static void onExternalAppClick(Main main, View view) {
        main.openInExternalApp(view);
    }

    public static void onReloadClick(Main main, View view) {
        main.reload(view);
    }

    public static void onShareContentClick(Main main, View view) {
        main.shareContent(view);
    }

    public static void onSeriesClick(Main main, View view) {
        main.openSeries(view);
    }

    public static void onError(Main main, Throwable th) {
        main.showError(th);
    }

    public static void onMoviesClick(Main main, View view) {
        main.openMovies(view);
    }

    public static void onDataReceived(Main main, String value) {
        main.Uuu(value);
    }

    public static void onConfigResult(Main main, RemoteConfig config, TaskResult result) {
        main.onResult(config, result);
    }

    public static void onOpenUriClick(Main main, String uri, DialogInterface dialog, int which) {
        main.openUri(uri, dialog, which);
    }

    public static void onLayoutUpdate(Main main) {
        main.QQOO();
    }

    public static void onMoviesTabsClick(Main main, View view) {
        main.openMoviesTabs(view);
    }

    public static void onAnnouncementClick(Main main, View view) {
        main.openAnnouncement(view);
    }

    public static void onMoviesOtherClick(Main main, View view) {
        main.openMoviesOther(view);
    }

    public static void onOpenOtherUriClick(Main main, String uri, DialogInterface dialog, int which) {
        main.openOtherUri(uri, dialog, which);
    }

    public static void onErrorDetail(Main main, Throwable th) {
        main.showErrorDetail(th);
    }

    public static void onConfigValue(Main main, String value) {
        main.Uuuuu(value);
    }

    // Loads the hub's items, banner and poster from the main URL; each has its own error handler.
    public final void Ll() {
        viewHolder.errorView.setVisibility(View.GONE);
        viewHolder.errorText.setVisibility(View.GONE);
        loader.load(contentId + "main/items.json", v -> onDataReceived(this, v), th -> onError(this, th));
        loader.load(contentId + "main/banner.txt", v -> onValueReceived(this, v), th -> onErrorLog(this, th));
        loader.load(contentId + "main/poster.txt", v -> onTextReceived(this, v), th -> onFailure(this, th));
    }

    // True in a debuggable build, where errors are logged instead of toasted.
    public boolean Sssssssss() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public final void Uu(String value) {
        banner.show(value);
    }

    // Lists the items' titles; a click on one offers the ways to open its link.
    public final void Uuu(String value) {
        ArrayList<String> titles = new ArrayList<>();
        items.clear();
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getJSONObject(i).getString("url"));
                titles.add(array.getJSONObject(i).getString("title"));
            }
        } catch (JSONException e) {
            onErrorDetail(this, e);
            return;
        }
        feedView.show(titles, position -> {
            streamUrl = (String) items.get(position);
            Uuuuuu();
        });
    }

    // Shows an ad after a link choice.
    public void Xxxxxxxxxx() {
        startActivity(new Intent(this, Ad.class));
    }

    public final native void Xxxxxxxxxxx();

    public static native boolean Ssssssssss(File file);

    // The choices for opening the selected item's link.
    public final void Uuuuuu() {
        new AlertDialog.Builder(this).setItems(R.array.main_open_choices, (dialog, which) -> {
            if (which == 0) {
                onOpenUriClick(this, streamUrl, dialog, which);
            } else if (which == 1) {
                onOpenOtherUriClick(this, streamUrl, dialog, which);
            } else {
                try {
                    onHandleOpen(this, which == 2, streamUrl, dialog, which);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }).show();
    }

    // Offers the preset link.
    public final void Uuuuuuu() {
        new AlertDialog.Builder(this).setTitle(R.string.main_preset_title).setMessage(R.string.main_preset_body)
                .setPositiveButton(R.string.main_preset_button, (dialog, which) -> onPresetLinkClick(this, dialog, which))
                .show();
    }

    public final native void Uuuuuuuu();

    public final native void Uuuuuuuuu();

    public final native void Uuuuuuuuuuu();

    public final void Uuuu(String value) {
        poster.show(value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewHolder = MainBinding.inflate(getLayoutInflater());
        setContentView(viewHolder.getRoot());
        settings = new AppPreferences(this);
        session = settings;
        loader = new ContentLoader();
        feedView = viewHolder.feed;
        banner = viewHolder.banner;
        poster = viewHolder.poster;
        Intent intent = getIntent();
        contentId = intent.getStringExtra(StringCipher.decode(-55547746560313L));
        shareName = intent.getStringExtra(StringCipher.decode(-55564926429497L));
        shareTitle = intent.getStringExtra(StringCipher.decode(-55577811331385L));
        linkUrl = contentId;
        panelHeight = viewHolder.panel.getLayoutParams().height;

        viewHolder.movies.setOnClickListener(v -> onMoviesClick(this, v));
        viewHolder.moviesAlt.setOnClickListener(v -> onMoviesAltClick(this, v));
        viewHolder.moviesOther.setOnClickListener(v -> onMoviesOtherClick(this, v));
        viewHolder.series.setOnClickListener(v -> onSeriesClick(this, v));
        viewHolder.moviesTabs.setOnClickListener(v -> onMoviesTabsClick(this, v));
        viewHolder.liveStream.setOnClickListener(v -> onLiveStreamClick(this, v));
        viewHolder.liveStreamAlt.setOnClickListener(v -> onLiveStreamAltClick(this, v));
        viewHolder.announcement.setOnClickListener(v -> onAnnouncementClick(this, v));
        viewHolder.share.setOnClickListener(v -> onShareContentClick(this, v));
        viewHolder.shareText.setOnClickListener(v -> onShareTextClick(this, v));
        viewHolder.openUrl.setOnClickListener(v -> onOpenUrlClick(this, v));
        viewHolder.externalApp.setOnClickListener(v -> onExternalAppClick(this, v));
        viewHolder.presetLink.setOnClickListener(v -> Uuuuuuu());
        viewHolder.reload.setOnClickListener(v -> onReloadClick(this, v));
        viewHolder.mode.setOnClickListener(v -> onToggleModeClick(this, v));
        viewHolder.panel.setOnTouchListener((v, event) -> onPanelTouch(this, v, event));
        viewHolder.panel.setOnLongClickListener(v -> onLongPress(this, v));

        mode = session.getInt(StringCipher.decode(-29198122199353L));
        QQO();
        Uuuuu(session.getString(StringCipher.decode(-27613279267129L)));
        Ll();
        RemoteConfig config = RemoteConfig.getInstance();
        config.fetch(r -> onConfigResult(this, config, r));
    }

    @Override
    public void onDestroy() {
        if (timerRunning) {
            holdTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds an intent from a decoded action, an extra whose value comes from session and a
     * decoded MIME type. It then wraps it with Intent.createChooser so a picker is shown rather
     * than a default handler.
     */
    private void shareContent(View view) {
        Intent shareContent = new Intent();
        shareContent.setAction(StringCipher.decode(-29369920891193L));
        shareContent.putExtra(StringCipher.decode(-29485885008185L), session.getString(StringCipher.decode(-29597554157881L)));
        shareContent.setType(StringCipher.decode(-29614734027065L));
        startActivity(Intent.createChooser(shareContent, StringCipher.decode(-29661978667321L)));
    }

    /**
     * Opens linkUrl through a decoded intent action; the field is parsed when the click happens,
     * so later changes to linkUrl take effect.
     */
    private void openUrl(View view) {
        startActivity(new Intent(StringCipher.decode(-29253956774201L), Uri.parse(linkUrl)));
    }

    /**
     * The three Movies launchers send contentId under one key plus a second extra whose decoded
     * value differs per launcher; the target class is the same, so only that value tells them
     * apart.
     */
    public final void openMovies(View view) {
        Intent intent = new Intent(this, Movies.class);
        intent.putExtra(StringCipher.decode(-27639049070905L), contentId);
        intent.putExtra(StringCipher.decode(-27656228940089L), StringCipher.decode(-27673408809273L));
        startActivity(intent);
    }

    public final void openMoviesAlt(View view) {
        Intent intent = new Intent(this, Movies.class);
        intent.putExtra(StringCipher.decode(-27699178613049L), contentId);
        intent.putExtra(StringCipher.decode(-27716358482233L), StringCipher.decode(-27733538351417L));
        startActivity(intent);
    }

    public final void openMoviesOther(View view) {
        Intent intent = new Intent(this, Movies.class);
        intent.putExtra(StringCipher.decode(-27755013187897L), contentId);
        intent.putExtra(StringCipher.decode(-27772193057081L), StringCipher.decode(-27789372926265L));
        startActivity(intent);
    }

    /**
     * Unlike the Movies launchers, the Series, MoviesTabs and LiveStream launchers pass only
     * contentId.
     */
    public final void openSeries(View view) {
        Intent intent = new Intent(this, Series.class);
        intent.putExtra(StringCipher.decode(-27810847762745L), contentId);
        startActivity(intent);
    }

    public final void openMoviesTabs(View view) {
        Intent intent = new Intent(this, MoviesTabs.class);
        intent.putExtra(StringCipher.decode(-27828027631929L), contentId);
        startActivity(intent);
    }

    /**
     * 0 is View.VISIBLE and 1 is Toast.LENGTH_LONG. The error views are always shown first, then
     * exactly one of a toast (when Sssssssss() is false) or a debug log of th.toString() follows.
     */
    public final void showErrorLog(Throwable th) {
        viewHolder.errorView.setVisibility(0);
        viewHolder.errorText.setVisibility(0);
        if (!Sssssssss()) {
            Toast.makeText(this, StringCipher.decode(-26539537443129L), 1).show();
            return;
        }
        Log.d(StringCipher.decode(-26685566331193L), StringCipher.decode(-26702746200377L) + th.toString());
    }

    public final void showError(Throwable th) {
        viewHolder.errorView.setVisibility(0);
        viewHolder.errorText.setVisibility(0);
        if (!Sssssssss()) {
            Toast.makeText(this, StringCipher.decode(-26762875742521L), 1).show();
            return;
        }
        Log.d(StringCipher.decode(-26908904630585L), StringCipher.decode(-26926084499769L) + th.toString());
    }

    /**
     * Same flow as showErrorLog and showError, differing only in the decoded toast and log
     * strings.
     */
    public final void showFailure(Throwable th) {
        viewHolder.errorView.setVisibility(0);
        viewHolder.errorText.setVisibility(0);
        if (!Sssssssss()) {
            Toast.makeText(this, StringCipher.decode(-26986214041913L), 1).show();
            return;
        }
        Log.d(StringCipher.decode(-27132242929977L), StringCipher.decode(-27149422799161L) + th.toString());
    }

    /**
     * Only a successful result hands the decoded config key's value to the native Uuuuu; a failed
     * result is dropped without any message.
     */
    public final void onResult(RemoteConfig config, TaskResult result) {
        if (result.isSuccessful()) {
            Uuuuu(config.getString(StringCipher.decode(-27355581229369L)));
        }
    }

    /**
     * Unlike the other error handlers this toasts before showing the views and never logs the
     * throwable, which is otherwise ignored.
     */
    public final void showErrorDetail(Throwable th) {
        if (!Sssssssss()) {
            Toast.makeText(this, StringCipher.decode(-27209552341305L), 1).show();
        }
        viewHolder.errorView.setVisibility(0);
        viewHolder.errorText.setVisibility(0);
    }

    public final void openLiveStream(View view) {
        Intent intent = new Intent(this, LiveStream.class);
        intent.putExtra(StringCipher.decode(-27845207501113L), contentId);
        startActivity(intent);
    }

    /**
     * Identical to openLiveStream apart from the decoded extra key.
     */
    public final void openLiveStreamAlt(View view) {
        Intent intent = new Intent(this, LiveStream.class);
        intent.putExtra(StringCipher.decode(-27862387370297L), contentId);
        startActivity(intent);
    }

    public final void reload(View view) {
        Ll();
    }

    /**
     * Base panel height. onTouchHeight sets panelHeight + 20 on press and exactly this value on
     * release, so with 100 the panel goes 120 then 100; if it is still 0 the panel shrinks to 0 on
     * release.
     */
    public int panelHeight;

    /**
     * Runs for 15000 ms with a tick every 400 ms, about 37 ticks. Returning true marks the long
     * press as consumed.
     */
    public final boolean startHoldTimer(View view) {
        timerRunning = true;
        (holdTimer = new MainHoldTimer(this, 15000L, 400L)).start();
        return true;
    }

    // Enlarges the panel while it is pressed and restores its height on release.
    public final boolean onTouchHeight(View view, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; moves and cancels change
        // nothing.
        if (event.getAction() == 0) {
            viewHolder.panel.requestLayout();
            viewHolder.panel.getLayoutParams().height = panelHeight + 20;
            // QQOO runs on press only, and the release branch just restores the height.
            QQOO();
        } else if (event.getAction() == 1) {
            // The cancel is skipped when no timer was ever started.
            if (timerRunning) {
                holdTimer.cancel();
            }
            viewHolder.panel.requestLayout();
            viewHolder.panel.getLayoutParams().height = panelHeight;
        }
        // Returning false leaves the event unconsumed, so click and long-press listeners on the
        // same view still receive it.
        return false;
    }

    // Opens the stored link in a specific app and falls back to a generic view intent.
    public final void openInExternalApp(View view) {
        Intent intent = new Intent(StringCipher.decode(-27879567239481L),
                Uri.parse(session.getString(StringCipher.decode(-27995531356473L))));
        intent.setClassName(StringCipher.decode(-28029891094841L), StringCipher.decode(-28111495473465L));
        intent.putExtra(StringCipher.decode(-28266114296121L), StringCipher.decode(-28416438151481L));
        try {
            startActivity(intent);
        } catch (Exception e) {
            try {
                startActivity(new Intent(StringCipher.decode(-28498042530105L),
                        Uri.parse(session.getString(StringCipher.decode(-28614006647097L)))));
            } catch (Exception e1) {
            }
        }
    }

    /**
     * Joins linkUrl, shareName and shareTitle with decoded separators; a null field appears as the
     * text "null" through string concatenation.
     */
    public final void shareText(View view) {
        Intent intent = new Intent();
        intent.setAction(StringCipher.decode(-28648366385465L));
        String text = StringCipher.decode(-28764330502457L) + linkUrl
                + StringCipher.decode(-28901769455929L) + shareName
                + StringCipher.decode(-28991963769145L) + shareTitle;
        intent.putExtra(StringCipher.decode(-29000553703737L), text);
        intent.setType(StringCipher.decode(-29112222853433L));
        startActivity(Intent.createChooser(intent, StringCipher.decode(-29159467493689L)));
    }

    /**
     * Starts Announcement only when the session value under the decoded key is non-empty;
     * otherwise the click does nothing.
     */
    public final void openAnnouncement(View view) {
        if (!session.getString(StringCipher.decode(-27613279267129L)).isEmpty()) {
            startActivity(new Intent(this, Announcement.class));
        }
    }

    /**
     * Xxxxxxxxxx runs only after startActivity returns, so it is skipped if starting the activity
     * throws.
     */
    public final void openOtherUri(String uri, DialogInterface dialog, int which) {
        startActivity(new Intent(StringCipher.decode(-26307609209145L), Uri.parse(uri)));
        Xxxxxxxxxx();
    }

    /**
     * The URI is a fixed decoded constant; dialog and which are ignored.
     */
    public final void openPresetLink(DialogInterface dialog, int which) {
        Intent intent = new Intent(StringCipher.decode(-27364171163961L));
        intent.setData(Uri.parse(StringCipher.decode(-27488725215545L)));
        startActivity(intent);
    }

    /**
     * Xxxxxxxxxx runs before either branch, so unlike openUri it still runs when opening the link
     * fails. A true useChrome hands the URI to UrlOpener, and false fires a decoded intent action
     * on it.
     */
    public final void handleOpen(boolean useChrome, String uri, DialogInterface dialog, int which)
            throws NoSuchMethodException, InvocationTargetException {
        Xxxxxxxxxx();
        if (useChrome) {
            new UrlOpener(this).open(uri);
            return;
        }
        startActivity(new Intent(StringCipher.decode(-26423573326137L), Uri.parse(uri)));
    }

    /**
     * Same as openOtherUri apart from the decoded action constant.
     */
    public final void openUri(String uri, DialogInterface dialog, int which) {
        startActivity(new Intent(StringCipher.decode(-26191645092153L), Uri.parse(uri)));
        Xxxxxxxxxx();
    }

    // Mode 2 shows the hub dark, any other mode light.
    public final void QQO() {
        viewHolder.getRoot().setBackgroundColor(mode == 2 ? Color.BLACK : Color.WHITE);
    }

    public final void QQOO() {
        viewHolder.panel.setLayoutParams(viewHolder.panel.getLayoutParams());
    }

    // Cycles the mode 0 -> 1 -> 2 -> 1 -> 2 ..., stores it and applies it.
    public final void toggleMode(View view) {
        // Any value other than 0 or 1, including negatives, maps to 1; for example 2 gives 1.
        int current = mode;
        if (current == 0) {
            mode = 1;
        } else if (current == 1) {
            mode = 2;
        } else {
            mode = 1;
        }
        // The new mode is saved to session before the native QQO applies it.
        session.putInt(StringCipher.decode(-29198122199353L), mode);
        QQO();
    }
}
