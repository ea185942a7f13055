/*
 * Two-argument suspendable task bound to one OneBit activity; the arity 2 given to the superclass
 * matches invoke, which takes a scope and a completion handle.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import unnamed.ContinuationHandle;
import unnamed.LaunchScope;
import unnamed.SuspendTask;
import unnamed.TwoArgFunction;

public final class OneBit$LoadSourceCoroutine extends SuspendTask implements TwoArgFunction {
    public int label;
    public final OneBit activity;

    static {
        Protect.classesInit0(22);
    }

    public OneBit$LoadSourceCoroutine(OneBit activity, ContinuationHandle completion) {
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
        // Casts both arguments before forwarding, so anything other than a LaunchScope and a
        // ContinuationHandle fails here with ClassCastException.
        return Kkkkkkkkkkkkkkk((LaunchScope) scope, (ContinuationHandle) completion);
    }
}
