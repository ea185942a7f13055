/*
 * Subclasses FirebaseMessagingService with two overriding methods, one taking a token and one
 * taking a PushMessage, plus two final helpers that take a token and a title and message pair; all
 * four are native.
 */
package com.app.bluesun.utils;

import MR.NoOB.Protect;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.app.bluesun.view.Splash;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.AppPreferences;
import unnamed.PushMessage;

public class FMS extends FirebaseMessagingService {
    static {
        Protect.classesInit0(29);
    }

    public final void saveToken(String token) {
        new AppPreferences(this).putString("fcm_token", token);
    }

    public final void showNotification(String title, String message) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("messages", "Messages",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, "messages");
        } else {
            builder = new Notification.Builder(this);
        }
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, Splash.class),
                PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(open)
                .setAutoCancel(true);
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    @Override
    public void onNewToken(String token) {
        saveToken(token);
    }

    @Override
    public void onMessageReceived(PushMessage remoteMessage) {
        // A data-only message carries no text to show.
        if (remoteMessage.getBody() != null) {
            showNotification(remoteMessage.getTitle(), remoteMessage.getBody());
        }
    }
}
