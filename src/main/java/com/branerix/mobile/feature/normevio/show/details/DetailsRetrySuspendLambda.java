/*
 * Coroutine body that calls a stored no-argument retry callback once per run and completes without
 * suspending. invoke makes a new instance through create, sharing the same callback, and runs it
 * with Unit as the start value.
 */
package com.branerix.mobile.feature.normevio.show.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailsRetrySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onRetry;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so onRetry does not run in that case.
        ResultKt.throwOnFailure(obj);
        this.onRetry.invoke();
        return Unit.INSTANCE;
    }

    public DetailsRetrySuspendLambda(Function0 function0, Continuation continuation) {
        // Arity 2 covers the scope and continuation taken by invoke.
        super(2, continuation);
        this.onRetry = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DetailsRetrySuspendLambda(this.onRetry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetailsRetrySuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
