/*
 * Tests the splash screen's start-up. With a stored flag it asks for storage permission and moves
 * on to Announcement. With a configuration file that cannot be loaded, it shows a toast that
 * depends on network state and a retry that asks for permission again. A content server is started
 * before each test, and the config property is cleared after each.
 */
package com.app.bluesun.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.StringPool;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void startServer() throws Exception {
        // Each test needs the server running before Splash is built.
        backend.ContentServer.start();
    }

    @After
    public void restoreSettings() {
        // Clears the config override set by the failure tests, so it does not reach later tests in
        // the same JVM.
        System.clearProperty("bluesun.config");
    }

    @Test
    public void storedFlagOpensAnnouncement() {
        // Stores a preference pair before Splash starts, so the screen takes the announcement
        // path.
        new AppPreferences(RuntimeEnvironment.getApplication())
                .putString(StringPool.get(-55410307606841L), StringPool.get(-55448962312505L));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first permission in the last request is read external storage.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Announcement.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The recorded launch target is the bluesun.server property plus a trailing slash.
        assertEquals(System.getProperty("bluesun.server") + "/", Splash.lastLaunchTarget);
    }

    @Test
    public void failedFetchWithoutNetworkGivesItsOwnToast() {
        // Points the config at a file name that the fetch fails to load.
        System.setProperty("bluesun.config", "missing.properties");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the failure toast differs from the one in the next test.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(StringPool.get(-55672300611897L), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedFetchShowsRetryWhichAsksAgain() {
        System.setProperty("bluesun.config", "missing.properties");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, splash.splashBinding.retryButton.getVisibility());
        assertEquals(StringPool.get(-55792559696185L), ShadowToast.getTextOfLatestToast());
        // After a failed fetch the screen stays open.
        assertFalse(splash.isFinishing());

        // Grants the permission and clicks retry. It then reuses the new request's code to answer
        // once granted and once denied; each answer gives its own toast.
        shadowOf(splash).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        splash.splashBinding.retryButton.performClick();
        int code = shadowOf(splash).getLastRequestedPermission().requestCode;
        splash.onRequestPermissionsResult(code, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(StringPool.get(-55865574140217L), ShadowToast.getTextOfLatestToast());
        splash.onRequestPermissionsResult(code, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(StringPool.get(-56007308060985L), ShadowToast.getTextOfLatestToast());
    }
}
