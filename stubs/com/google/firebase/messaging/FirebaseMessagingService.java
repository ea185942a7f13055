/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (no push delivery here). The
 * host delivers by starting the service: an intent with a "token" extra hands a new token to the
 * token method; any other intent is a message whose "title" and "body" extras, and the rest as
 * data, reach the message method. Both methods do nothing unless overridden.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import unnamed.PushMessage;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(PushMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.containsKey("token")) {
            onNewToken(extras.getString("token"));
        } else if (extras != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : extras.keySet()) {
                if (!key.equals("title") && !key.equals("body")) {
                    data.put(key, String.valueOf(extras.get(key)));
                }
            }
            onMessageReceived(new PushMessage(extras.getString("title"), extras.getString("body"), data));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
