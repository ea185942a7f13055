/*
 * Suspendable task with the same shape as the source-loading task: built from an activity and a
 * completion handle, then run through its two-argument invoke.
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
import kotlinx.coroutines.DelayKt;

public final class OneBitSaveProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final OneBit activity;

    static {
        Protect.classesInit0(34);
    }

    public OneBitSaveProgressCoroutine(OneBit activity, Continuation completion) {
        // The arity 2 passed up matches the scope and completion arguments that invoke accepts
        // below.
        super(2, completion);
        this.activity = activity;
    }

    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((OneBitSaveProgressCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the position once a second for as long as the screen's scope lives.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        while (true) {
            activity.saveProgress((int) activity.player.getCurrentPosition());
            label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OneBitSaveProgressCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Arguments of the wrong type fail with ClassCastException at these casts.
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }
}
