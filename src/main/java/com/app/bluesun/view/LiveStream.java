/*
 * Lists StreamItems and, when one is clicked, copies its fields and sends its URL to one of
 * several handlers chosen by substring matches. It also launches an external player by an explicit
 * intent with an implicit fallback, toggles the soft keyboard, opens a store link and shows an
 * error overlay. Static bridge methods expose the private handlers and both timers to listeners
 * and to the nested WebView clients, timers and text watcher, each of which holds a reference back
 * to this activity. Most lifecycle work and the routing targets themselves are native.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.bluesun.R;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.DataLoader;
import unnamed.LiveStreamBinding;
import unnamed.RemoteConfig;
import unnamed.SessionState;
import unnamed.StreamAdapter;
import unnamed.StreamItem;
import unnamed.StringDecoder;
import unnamed.TaskResult;
import unnamed.UrlFormatter;

public class LiveStream extends BaseActivity {

    /**
     * Final and created along with the activity, so every callback for this instance sees the same
     * SessionState object.
     */
    public final SessionState sessionState = new SessionState();
    public StreamAdapter adapter;
    public CountDownTimer retryTimer;
    public ArrayList items;
    /**
     * selectItem fills these from the clicked item, so they always describe the most recent
     * selection until another click overwrites them.
     */
    public String currentUrl, itemTitle, itemSubtitle, itemUrl;
    public String itemThumb, itemLink, itemType, itemDate;
    public AppPreferences preferences;
    public LiveStreamBinding binding;
    public CountDownTimer timeoutTimer;
    public boolean initialized = false;
    public String contentId;

    static {
        Protect.classesInit0(33);
    }

    public static void onKeyboardClicked(LiveStream stream, View view) {
        stream.toggleKeyboard(view);
    }

    public static void onPlayerClicked(LiveStream stream, View view) {
        stream.launchPlayer(view);
    }

    public static void onRouteClicked(LiveStream stream, View view) {
        stream.routeOnClick(view);
    }

    public static void onLoadError(LiveStream stream, Throwable error) {
        stream.showError(error);
    }

    /**
     * These static accessors let nested classes and callbacks swap the timers in and out, since
     * the timers can be replaced while the activity is alive.
     */
    public static void setTimeoutTimer(LiveStream stream, CountDownTimer timer) {
        stream.timeoutTimer = timer;
    }

    public static void setRetryTimer(LiveStream stream, CountDownTimer timer) {
        stream.retryTimer = timer;
    }

    public static CountDownTimer getTimeoutTimer(LiveStream stream) {
        return stream.timeoutTimer;
    }

    public static CountDownTimer getRetryTimer(LiveStream stream) {
        return stream.retryTimer;
    }

    public static void onItemClicked(LiveStream stream, AdapterView parent, View view, int position, long id) {
        stream.selectItem(parent, view, position, id);
    }

    public static void onConfigResult(LiveStream stream, RemoteConfig request, TaskResult result) {
        stream.handleResult(request, result);
    }

    public static void onStoreClicked(LiveStream stream, DialogInterface dialog, int which) {
        stream.openStore(dialog, which);
    }

    public static void onUrlReceived(LiveStream stream, String url) {
        stream.handleUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LiveStreamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = new AppPreferences(this);
        // Main starts this screen from two buttons, each putting the content URL under its own key.
        contentId = getIntent().getStringExtra(StringDecoder.decode(-27845207501113L));
        if (contentId == null) {
            contentId = getIntent().getStringExtra(StringDecoder.decode(-27862387370297L));
        }
        binding.btnKeyboard.setOnClickListener(v -> onKeyboardClicked(this, v));
        binding.btnPlayer.setOnClickListener(v -> onPlayerClicked(this, v));
        binding.btnRoute.setOnClickListener(v -> onRouteClicked(this, v));
        binding.lvStreams.setOnItemClickListener((parent, v, position, id) -> onItemClicked(this, parent, v, position, id));
        binding.etSearch.addTextChangedListener(new InputTextWatcher(this));
        RemoteConfig config = RemoteConfig.getInstance();
        config.fetch(r -> onConfigResult(this, config, r));
        loadStreams();
    }

    /**
     * Chooses the click handler from a stored preference: an exact match with one fixed value goes
     * to QQO and any other value goes to QQOO. Because equals is called on the stored value, that
     * value must not be null.
     */
    private void routeOnClick(View view) {
        if (preferences.getString(StringDecoder.decode(-23717743929657L))
                .equals(StringDecoder.decode(-23739218766137L))) {
            // The early return stops the default handler below from also running.
            QQO();
            return;
        }
        QQOO();
    }

    private void launchPlayer(View view) {
        // The stored URL is encoded with the flag set to true before it becomes the intent's data
        // Uri, and the fallback below reuses the same encoded string.
        String encodedUrl = UrlFormatter
                .format(preferences.getString(StringDecoder.decode(-23760693602617L)), true);

        Intent intent = new Intent(StringDecoder.decode(-23773578504505L), Uri.parse(encodedUrl));

        // setClassName makes the intent explicit, naming one package and activity, so it fails if
        // that component is not installed.
        intent.setClassName(StringDecoder.decode(-23889542621497L),
                StringDecoder.decode(-23971147000121L));

        intent.putExtra(StringDecoder.decode(-24125765822777L),
                StringDecoder.decode(-24276089678137L));

        // Any exception here, including ActivityNotFoundException, switches to an intent that
        // carries only an action and the same Uri, leaving the system to choose a handler. If that
        // fails too, the tap is ignored.
        try {
            startActivity(intent);
        } catch (Exception e) {
            Intent fallbackIntent = new Intent(StringDecoder.decode(-24357694056761L),
                    Uri.parse(encodedUrl));
            try {
                startActivity(fallbackIntent);
            } catch (Exception e1) {
            }
        }
    }

    /**
     * The loading overlay and progress bar are always shown; the toast appears only when
     * OO00000000 returns false.
     */
    public final void showError(Throwable error) {
        binding.rllLoading.setVisibility(View.VISIBLE);
        binding.pbProgress.setVisibility(View.VISIBLE);

        if (!OO00000000()) {
            Toast.makeText(this,
                    StringDecoder.decode(-23301132101945L),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A static nested client, so it is given the activity and the WebView it serves through its
     * constructor instead of capturing them.
     */
    public static class WebPageLoadClient extends WebViewClient {
        public final LiveStream stream;
        public final WebView webView;

        static {
            Protect.classesInit0(12);
        }

        public WebPageLoadClient(LiveStream stream, WebView webView) {
            this.stream = stream;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (getRetryTimer(stream) != null) {
                getRetryTimer(stream).cancel();
            }
            setRetryTimer(stream, new WebPageRetryTimer(this, 10000, 1000).start());
        }

        /**
         * Nested inside the load client and holding that client, so its tick and finish callbacks
         * can reach both the WebView and the activity.
         */
        public static class WebPageRetryTimer extends CountDownTimer {
            public final WebPageLoadClient client;

            static {
                Protect.classesInit0(28);
            }

            public WebPageRetryTimer(WebPageLoadClient client, long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
                this.client = client;
            }

            @Override
            public void onFinish() {
                onLoadError(client.stream, new Exception(client.webView.getUrl()));
            }

            /**
             * Asks the page for its video's source each second; the first one found is played.
             */
            @Override
            public void onTick(long millisUntilFinished) {
                client.webView.evaluateJavascript(
                        "(function(){var v=document.querySelector('video source[src],video[src]');return v?v.src:'';})()",
                        value -> {
                            String found = value.replace("\"", "");
                            if (!found.isEmpty() && !found.equals("null")) {
                                cancel();
                                client.stream.QQOOOO(found);
                            }
                        });
            }
        }
    }

    public static class WebPageClient extends WebViewClient {
        public final LiveStream stream;
        public final WebView webView;

        static {
            Protect.classesInit0(17);
        }

        public WebPageClient(LiveStream stream, WebView webView) {
            this.stream = stream;
            this.webView = webView;
        }

        @Override
        public native void onPageFinished(WebView view, String url);

        /**
         * Keeps the WebPageClient that created it, in the same way as the retry timer in the load
         * client.
         */
        public static class WebPageTimer extends CountDownTimer {
            public final WebPageClient client;

            static {
                Protect.classesInit0(2);
            }

            public WebPageTimer(WebPageClient client, long millisInFuture, long countDownInterval) {
                super(millisInFuture, countDownInterval);
                this.client = client;
            }

            @Override
            public native void onFinish();

            @Override
            public native void onTick(long millisUntilFinished);
        }
    }

    /**
     * Holds the activity so that its native text callbacks can act on LiveStream state.
     */
    public static class InputTextWatcher implements TextWatcher {
        public final LiveStream stream;

        static {
            Protect.classesInit0(31);
        }

        public InputTextWatcher(LiveStream stream) {
            this.stream = stream;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            stream.adapter.filter(s.toString());
        }
    }

    public static native boolean OO000000000(File file);

    /**
     * Keeps the value as the stored marker that selectItem sends straight to the player.
     */
    private void Sssssssssss(String url) {
        preferences.putString(StringDecoder.decode(-23576010008889L), url);
    }

    public final String O0(String url) {
        return url.trim();
    }

    /**
     * Loads the stream list from the content server and shows it; a failure goes to showError.
     */
    public void loadStreams() {
        binding.rllLoading.setVisibility(View.VISIBLE);
        binding.pbProgress.setVisibility(View.VISIBLE);
        DataLoader.fetch(contentId + "live/streams.json", json -> {
            JSONArray array = json.optJSONArray("items");
            ArrayList<StreamItem> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(new StreamItem(array.optJSONObject(i)));
            }
            items = list;
            adapter = new StreamAdapter(this, list);
            binding.lvStreams.setAdapter(adapter);
            binding.rllLoading.setVisibility(View.GONE);
            binding.pbProgress.setVisibility(View.GONE);
        }, error -> onLoadError(this, error));
    }

    /**
     * A public wrapper that lets the onUrlReceived bridge reach the private Sssssssssss.
     */
    public final void handleUrl(String url) {
        Sssssssssss(url);
    }

    /**
     * Finds the clicked entry by comparing the row's title view against each item's name rather
     * than by position or id, which are not used.
     */
    public final void selectItem(AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < items.size(); i++) {
            if (((TextView) view.findViewById(R.id.title)).getText() == ((StreamItem) items.get(i)).getName()) {
                try {
                    // This preference write comes first, so it is stored even if a later lookup or
                    // handler throws.
                    preferences.putInt(StringDecoder.decode(-23455750924601L), 2);
                    currentUrl = ((StreamItem) items.get(i)).getName();
                    // The URL, thumb and link pass through O0, while the type, subtitle and title
                    // are stored exactly as the item returns them.
                    itemUrl = O0(((StreamItem) items.get(i))
                            .getUrl());
                    itemThumb = O0(((StreamItem) items.get(i))
                            .getThumb());
                    itemLink = O0(((StreamItem) items.get(i))
                            .getLink());
                    itemType = ((StreamItem) items.get(i))
                            .getType();
                    itemSubtitle = ((StreamItem) items.get(i))
                            .getSubtitle();
                    itemTitle = ((StreamItem) items.get(i))
                            .getTitle();
                    // The first matching test wins. A URL containing any of five fixed substrings,
                    // or the value kept in preferences, goes to QQOOOO. Otherwise a sixth
                    // substring sends it to QQOOOOOOOO, and anything else goes to QQOOO, so a URL
                    // matching both groups always takes the first branch.
                    if (itemUrl.contains(StringDecoder.decode(-23464340859193L)) ||
                            itemUrl.contains(StringDecoder.decode(-23485815695673L)) ||
                            itemUrl.contains(StringDecoder.decode(-23511585499449L)) ||
                            itemUrl.contains(StringDecoder.decode(-23533060335929L)) ||
                            itemUrl.contains(StringDecoder.decode(-23554535172409L)) ||
                            itemUrl.contains(preferences.getString(StringDecoder.decode(-23576010008889L)))) {
                        QQOOOO(itemUrl);
                        return;
                    } else if (itemUrl.contains(StringDecoder.decode(-23614664714553L))) {
                        QQOOOOOOOO(itemUrl);
                        return;
                    } else {
                        // String.replace swaps every occurrence of the embed_tag resource, not
                        // only the first, before the URL is passed on.
                        QQOOO(itemUrl.replace(getResources().getString(R.string.embed_tag),
                                StringDecoder.decode(-23657614387513L)));
                        // Each branch returns, so only the first matching item is acted on and the
                        // rest of the list is not scanned.
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from the lookups or handlers ends the method silently,
                    // possibly after the preference at the top has already been written.
                    return;
                }
            }
        }
    }

    public final void toggleKeyboard(View view) {
        // Looks up the service by a decoded name and casts it. With SHOW_FORCED, toggleSoftInput
        // shows the keyboard if it is hidden and hides it if it is shown.
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(-23661909354809L));
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public final void openStore(DialogInterface dialog, int which) {
        // Builds an implicit intent from a decoded action and Uri so that the system picks the
        // app; the dialog and which arguments are ignored.
        Intent intent = new Intent(StringDecoder.decode(-22888815241529L),
                Uri.parse(StringDecoder.decode(-23004779358521L)));
        startActivity(intent);
    }

    public boolean OO00000000() {
        return isFinishing();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Offers the store page of the player app.
     */
    public final void QQO() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.live_store_title)
                .setMessage(R.string.live_store_body)
                .setPositiveButton(R.string.live_store_button, (dialog, which) -> onStoreClicked(this, dialog, which))
                .show();
    }

    public final void QQOO() {
        loadStreams();
    }

    /**
     * Loads the embed page in the hidden WebView; WebPageLoadClient looks for the stream in it.
     */
    public final void QQOOO(String url) {
        binding.rllLoading.setVisibility(View.VISIBLE);
        binding.pbProgress.setVisibility(View.VISIBLE);
        binding.wvPage.getSettings().setJavaScriptEnabled(true);
        binding.wvPage.setWebViewClient(new WebPageLoadClient(this, binding.wvPage));
        binding.wvPage.loadUrl(url);
    }

    /**
     * Plays the URL in Player and keeps it as the URL the player button opens.
     */
    public void QQOOOO(String url) {
        preferences.putString(StringDecoder.decode(-23760693602617L), url);
        Intent intent = new Intent(this, Player.class);
        intent.putExtra(Player.KEY_ONE, url);
        startActivity(intent);
    }

    public final native void QQOOOOO();

    public final native void QQOOOOOO();

    public native void QQOOOOOOO();

    public final void QQOOOOOOOO(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Acts only on a successful result and ignores failures. On success it reads a string from the
     * request and sends it to the same private handler as handleUrl, so both paths end in
     * Sssssssssss.
     */
    public final void handleResult(RemoteConfig request, TaskResult result) {
        if (result.isSuccessful()) {
            Sssssssssss(request.getString(StringDecoder.decode(-23447160990009L)));
        }
    }

    @Override
    public void onDestroy() {
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
