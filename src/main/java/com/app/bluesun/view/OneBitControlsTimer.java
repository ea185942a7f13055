/*
 * Countdown timer tied to one OneBit activity, whose onTick and onFinish callbacks run against
 * that stored activity.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.os.CountDownTimer;

public final class OneBitControlsTimer extends CountDownTimer {
    /**
     * Set once in the constructor; the timer keeps this reference for its whole life.
     */
    public final OneBit activity;

    static {
        Protect.classesInit0(19);
    }

    // Ticks every 100 ms until the given time has elapsed.
    public OneBitControlsTimer(OneBit activity, long millisInFuture) {
        super(millisInFuture, 100L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.playbackController.hide();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the end of the run matters.
    }
}
