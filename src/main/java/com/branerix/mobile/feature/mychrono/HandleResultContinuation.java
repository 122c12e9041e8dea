/*
 * Carries the resume point for MyChronoViewModel.handleResult: when resumed, it stores the
 * incoming result, marks flags, and calls handleResult again with null and itself.
 */
package com.branerix.mobile.feature.mychrono;

import kotlin.coroutines.Continuation;
import coroutinesimpl.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class HandleResultContinuation extends ContinuationImpl {
    public Function1 callback;
    public int flags;
    public Object result;
    public final MyChronoViewModel controller;

    public HandleResultContinuation(MyChronoViewModel controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of flags as
        // they were.
        flags |= Integer.MIN_VALUE;
        return controller.handleResult(null, this);
    }
}
