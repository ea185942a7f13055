/*
 * Config callback holding the Splash it was created for, so the result given to onResult reaches
 * that screen.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import unnamed.TaskResult;
import unnamed.ConfigListener;

public class SplashInitListener implements ConfigListener {
    public final Splash splash;

    public SplashInitListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResult(TaskResult result) {
        Splash.dispatchConfigResult(splash, result);
    }

    static {
        Protect.classesInit0(50);
    }
}
