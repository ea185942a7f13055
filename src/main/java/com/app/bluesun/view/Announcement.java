/*
 * Shows an AnnouncementView backed by its own preferences, with the setup done in a native
 * onCreate. The close click reaches the private closeDialog through a static bridge, and
 * closeDialog finishes the activity.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.os.Bundle;
import android.view.View;

import unnamed.AnnouncementView;
import unnamed.AppPreferences;
import unnamed.BaseActivity;

public class Announcement extends BaseActivity {

    public AnnouncementView announcementView;
    public AppPreferences announcementPrefs;

    static {
        Protect.classesInit0(1);
    }

    /**
     * The static bridge is the only route to the private closeDialog from outside the class.
     */
    public static void onCloseClicked(Announcement announcement, View view) {
        announcement.closeDialog(view);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    private void closeDialog(View view) {
        finish();
    }
}
