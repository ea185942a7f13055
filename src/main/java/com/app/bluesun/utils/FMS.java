/*
 * Subclasses FirebaseMessagingService with two overriding methods, one taking a token and one
 * taking a PushMessage, plus two final helpers that take a token and a title and message pair; all
 * four are native.
 */
package com.app.bluesun.utils;

import MR.NoOB.Protect;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.PushMessage;

public class FMS extends FirebaseMessagingService {
    static {
        Protect.classesInit0(29);
    }

    public final native void Wwwwwwwwwwwww(String token);

    public final native void Wwwwwwwwwwwwww(String title, String message);

    @Override
    public native void Wwwwwwwwwwwwwwwww(String token);

    @Override
    public native void Wwwwwwwwwwwwwwwwwww(PushMessage remoteMessage);
}
