/*
 * Suspendable task with the same shape as the source-loading task: built from an activity and a
 * completion handle, then run through its two-argument invoke.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import unnamed.ContinuationHandle;
import unnamed.LaunchScope;
import unnamed.SuspendTask;
import unnamed.TwoArgFunction;

public final class OneBit$SaveProgressCoroutine extends SuspendTask implements TwoArgFunction {
    public int label;
    public final OneBit activity;

    static {
        Protect.classesInit0(34);
    }

    public OneBit$SaveProgressCoroutine(OneBit activity, ContinuationHandle completion) {
        // The arity 2 passed up matches the scope and completion arguments that invoke accepts
        // below.
        super(2, completion);
        this.activity = activity;
    }

    public final native Object Kkkkkkkkkkkkkkk(LaunchScope scope, ContinuationHandle completion);

    @Override
    public final native Object Kkkkkkkkkkkkkkkkkkk(Object result);

    @Override
    public final native ContinuationHandle Kkkkkkkkkkkkkkkkkkkkkkkk(Object value, ContinuationHandle completion);

    @Override
    public Object invoke(Object scope, Object completion) {
        // Arguments of the wrong type fail with ClassCastException at these casts.
        return Kkkkkkkkkkkkkkk((LaunchScope) scope, (ContinuationHandle) completion);
    }
}
