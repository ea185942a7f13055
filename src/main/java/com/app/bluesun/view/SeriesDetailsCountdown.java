/*
 * Timer that startCountdownTimer creates with a 1 ms total and 1000 ms interval, holding the
 * owning SeriesDetails so its tick and finish callbacks act on that screen.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import android.os.CountDownTimer;

public class SeriesDetailsCountdown extends CountDownTimer {
    public final SeriesDetails seriesDetails;

    public SeriesDetailsCountdown(SeriesDetails library, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.seriesDetails = library;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        seriesDetails.loadingDialog.dismiss();
        seriesDetails.playVideo(seriesDetails.selectedEpisode);
    }

    static {
        Protect.classesInit0(15);
    }
}
