/*
 * Stand-in for Glide's entry point (com.bumptech.glide.Glide): with(Context) hands out a
 * RequestEngine (Glide's RequestManager) bound to that context.
 */
package com.bumptech.glide;

import android.content.Context;

import unnamed.RequestEngine;

public final class Glide {
    public static RequestEngine with(Context context) {
        return new RequestEngine(context);
    }
}
