/*
 * Shows an AnnouncementView backed by its own preferences, with the setup done in a native
 * onCreate. The close click reaches the private closeDialog through a static bridge, and
 * closeDialog finishes the activity.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.os.Bundle;
import android.view.View;

import unnamed.AnnouncementBinding;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnnouncementBinding binding = AnnouncementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        announcementPrefs = new AppPreferences(this);
        announcementView = binding.announcementView;
        announcementView.show(announcementPrefs);
        binding.close.setOnClickListener(v -> onCloseClicked(this, v));
    }

    private void closeDialog(View view) {
        finish();
    }
}
