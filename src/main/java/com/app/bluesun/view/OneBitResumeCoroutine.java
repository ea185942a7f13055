/*
 * Suspend frame tied to one OneBit activity, with label, result and savedState fields alongside
 * its completion handle.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OneBitResumeCoroutine extends ContinuationImpl {
    public int label;
    public Object result;
    public Object savedState;
    public final OneBit activity;

    static {
        Protect.classesInit0(24);
    }

    public OneBitResumeCoroutine(OneBit activity, Continuation completion) {
        // Only forwards the completion and keeps the activity; the other fields start at their
        // defaults.
        super(completion);
        this.activity = activity;
    }

    @Override
    public final native Object invokeSuspend(Object value);
}
