/*
 * Counts down on behalf of a Main instance; Main starts it on long press and cancels it when the
 * touch is released, while its tick and finish behaviour is native.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.os.CountDownTimer;

public class MainHoldTimer extends CountDownTimer {

    public final Main host;

    // Registers this class with the native protection layer.
    static {
        Protect.classesInit0(3);
    }

    public MainHoldTimer(Main main, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = main;
    }

    // A full hold clears the countdown and loads the content again.
    @Override
    public void onFinish() {
        host.viewHolder.panel.setText("");
        host.Ll();
    }

    // Shows the seconds left on the held panel.
    @Override
    public void onTick(long millisUntilFinished) {
        host.viewHolder.panel.setText(String.valueOf(millisUntilFinished / 1000));
    }
}
