/*
 * Two-argument suspendable task bound to one OneBit activity; the arity 2 given to the superclass
 * matches invoke, which takes a scope and a completion handle.
 */
package com.app.bluesun.view;

import MR.NoOB.Protect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OneBitLoadSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final OneBit activity;

    static {
        Protect.classesInit0(22);
    }

    public OneBitLoadSourceCoroutine(OneBit activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((OneBitLoadSourceCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 asks for the source of the id the screen was opened with; label 1 plays it.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            result = OneBit.requestSource(activity, activity.getIntent().getStringExtra("id"), this);
            if (result == suspended) {
                return suspended;
            }
        }
        OneBit.playUrl(activity, (String) result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OneBitLoadSourceCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Casts both arguments before forwarding, so anything other than a CoroutineScope and a
        // Continuation fails here with ClassCastException.
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }
}
