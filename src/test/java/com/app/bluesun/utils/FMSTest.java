/*
 * Drives FMS as a started service. An intent with a token extra stores it under fcm_token in
 * AppPreferences. A message intent with a title and body posts one notification on a single
 * messages channel, while an intent carrying only an id posts nothing.
 */
package com.app.bluesun.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class FMSTest {
    @Test
    public void keepsTokenAndShowsMessages() {
        // startCommand(0, 1) delivers the token intent with flags 0 and start id 1.
        FMS fms = Robolectric.buildService(FMS.class, new Intent().putExtra("token", "tok-1"))
                .create().startCommand(0, 1).get();
        assertEquals("tok-1", new AppPreferences(fms).getString("fcm_token"));

        fms.onStartCommand(new Intent().putExtra("title", "New film").putExtra("body", "Now on")
                .putExtra("id", "7"), 0, 2);
        fms.onStartCommand(new Intent().putExtra("id", "8"), 0, 3); // data only: nothing shown
        NotificationManager nm = (NotificationManager) fms.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification after two message intents shows that the id-only intent was dropped.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New film", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Now on", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("messages", n.getChannelId());
        assertEquals(1, nm.getNotificationChannels().size());
    }
}
