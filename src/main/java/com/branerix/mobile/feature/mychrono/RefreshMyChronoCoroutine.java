/*
 * Asks the controller's view model to start observing the teaser when launched in a coroutine
 * scope; the body runs straight through and returns Unit without suspending.
 */
package com.branerix.mobile.feature.mychrono;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshMyChronoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyChronoController controller;

    public RefreshMyChronoCoroutine(MyChronoController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed as obj is not kept; each new instance needs only the controller.
        return new RefreshMyChronoCoroutine(controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshMyChronoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getViewModel is read when the body runs, not at construction, so the view model current
        // at launch is the one used.
        controller.getViewModel().observeTeaser();
        return Unit.INSTANCE;
    }
}
