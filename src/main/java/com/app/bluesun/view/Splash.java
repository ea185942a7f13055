/*
 * Decides where the app goes after start-up from a config response. onConfigResult calls
 * loadConfig, then on success opens an announcement screen when a stored preference matches,
 * otherwise a TV or phone main screen chosen by the UI mode, passing URL, device, channel and page
 * values as extras and finishing itself. On failure it shows a toast chosen by network
 * availability and reveals a retry button, whose click requests permissions again. Permission
 * results return through the launcher to showReadyMessage.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.Manifest;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import unnamed.ResultLauncher;
import unnamed.PermissionRequestContract;
import unnamed.BaseActivity;
import unnamed.SplashBinding;
import unnamed.TaskResult;
import unnamed.PermissionManager;
import unnamed.RemoteConfig;
import unnamed.AppPreferences;
import unnamed.UrlFormatter;
import unnamed.StringPool;

public class Splash extends BaseActivity {

    public AppPreferences preferences;
    public SplashBinding splashBinding;
    /**
     * Static, so it is shared by every Splash instance and outlives them; holds the formatted main
     * URL of the last launch.
     */
    public static String lastLaunchTarget;
    public String mainUrl;
    public String channelId;
    public String versionName;
    public String userName;
    public String email;
    public String token;
    public String deviceId;
    public boolean isReady = false;
    public PermissionManager permissionManager;
    /**
     * Created while the activity is constructed; the callback casts the result to Boolean and
     * hands it to showReadyMessage.
     */
    public final ResultLauncher requestPermissionLauncher =
    registerForResult(new PermissionRequestContract(), granted -> dispatchPermissionResult(this, (Boolean) granted));
    /**
     * Starts at 0 and is sent unchanged to either main screen as an int extra.
     */
    public int startPage =0;

    public static void dispatchConfigResult(Splash splash, TaskResult result) {
        splash.onConfigResult(result);
    }

    public static void dispatchRetryClick(Splash splash, View v) {
        splash.onRetryClick(v);
    }

    public static void dispatchPermissionResult(Splash splash, Boolean result) {
        splash.showReadyMessage(result);
    }

    public final void loadConfig() {
        RemoteConfig config = RemoteConfig.getInstance();
        mainUrl = config.getString("main_url");
        channelId = config.getString("channel");
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        userName = preferences.getString("user_name");
        email = preferences.getString("email");
        token = preferences.getString("fcm_token");
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
    }

    public final void requestPermissions() {
        requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public final boolean hasStoragePermission() {
        return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public final void checkPermissions() {
        if (!hasStoragePermission()) {
            requestPermissions();
        }
    }

    @Override
    public void initialize() {
        checkPermissions();
        RemoteConfig.getInstance().fetch(new SplashInitListener(this));
    }

    /**
     * Retry requests permissions again rather than handling the config result directly.
     */
    private void onRetryClick(View v) {
        requestPermissions();
    }

    public final void showReadyMessage(Boolean result) {
        if (result) {
            Toast.makeText(this, StringPool.get(-55865574140217L), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, StringPool.get(-56007308060985L), Toast.LENGTH_LONG).show();
        }
    }

    public final void onConfigResult(TaskResult result) {
        // Runs before the response check, so the launch fields are read after it; mainUrl must be
        // non-null or isEmpty below throws.
        loadConfig();

        // Check response
        if(result.isSuccessful()){
            // A successful response with an empty mainUrl launches no screen and shows the retry
            // button.
            if(!mainUrl.isEmpty()){
                // Get url
                mainUrl = UrlFormatter.format(mainUrl, true);

                // Launch main
                UiModeManager manager = (UiModeManager) getSystemService(StringPool.get(-55380242835769L));
                lastLaunchTarget = mainUrl;

                // A stored preference equal to a pooled value routes to Announcement instead of
                // either main screen.
                if(preferences.getString(StringPool.get(-55410307606841L)).equals(StringPool.get(-55448962312505L))){
                    startActivity(new Intent(this, Announcement.class));
                    finish();
                }
                else{
                    // TV mode gets MainTv with four extras; any other mode gets Main with seven,
                    // adding user name, version and token.
                    if(manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION){
                    Intent intent = new Intent(this, MainTv.class);
                    intent.putExtra(StringPool.get(-55470437148985L), mainUrl);
                    intent.putExtra(StringPool.get(-55487617018169L), deviceId);
                    intent.putExtra(StringPool.get(-55504796887353L), channelId);
                    intent.putExtra(StringPool.get(-55534861658425L), startPage);
                    startActivity(intent);
                    // Each launch finishes Splash so Back does not return to it.
                    finish();
                   }else{
                       Intent intent = new Intent(this, Main.class);
                       intent.putExtra(StringPool.get(-55547746560313L), mainUrl);
                       intent.putExtra(StringPool.get(-55564926429497L), userName);
                       intent.putExtra(StringPool.get(-55577811331385L), versionName);
                       intent.putExtra(StringPool.get(-55590696233273L), deviceId);
                       intent.putExtra(StringPool.get(-55607876102457L), token);
                       intent.putExtra(StringPool.get(-55629350938937L), channelId);
                       intent.putExtra(StringPool.get(-55659415710009L), startPage);
                       startActivity(intent);
                       finish();
                   }
                }
            }
            else splashBinding.retryButton.setVisibility(View.VISIBLE);
        }
        else{
            // Connection failed
            if(!isNetworkAvailable()) Toast.makeText(this, StringPool.get(-55672300611897L), Toast.LENGTH_LONG).show();
            else Toast.makeText(this, StringPool.get(-55792559696185L), Toast.LENGTH_LONG).show();
            // Shown on failure, letting the user try again.
            splashBinding.retryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isReady = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashBinding = SplashBinding.inflate(getLayoutInflater());
        setContentView(splashBinding.getRoot());
        preferences = new AppPreferences(this);
        splashBinding.retryButton.setOnClickListener(v -> dispatchRetryClick(this, v));
        initialize();
    }

    static {
        Protect.classesInit0(51);
    }
}
