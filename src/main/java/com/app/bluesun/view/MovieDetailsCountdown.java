/*
 * Extends CountDownTimer to carry the MovieDetails and a URL, both fixed at construction, for the
 * native onTick and onFinish callbacks to use.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.os.CountDownTimer;

public class MovieDetailsCountdown extends CountDownTimer {
    public final MovieDetails details;
    public final String url;

    static {
        // Native class initialisation
        Protect.classesInit0(27);
    }

    public MovieDetailsCountdown(MovieDetails details2, long j, long j2, String url2) {
        // Under CountDownTimer, j is the total duration in milliseconds and j2 is the interval
        // between ticks.
        super(j, j2);
        this.details = details2;
        this.url = url2;
    }

    @Override
    public void onFinish() {
        details.binding.countdownText.setText("");
        details.openPlayer(url);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        details.binding.countdownText.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }
}
