/*
 * A two-argument coroutine body that, when run, passes the WatchCollectionAction singleton to a
 * stored one-argument handler and finishes without suspending. invoke builds a fresh instance
 * bound to the given continuation through create, then runs invokeSuspend on it, so every copy
 * shares the handler while each run gets its own continuation.
 */
package com.branerix.mobile.feature.normevio.show.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import watch.WatchCollectionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the action on every run; create copies this reference into each new instance.
     */
    public final Function1 handler;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the handler is not called in
        // that case.
        ResultKt.throwOnFailure(obj);
        WatchCollectionAction action = WatchCollectionAction.INSTANCE;
        this.handler.invoke(action);
        return Unit.INSTANCE;
    }

    public DetailsActionSuspendLambda(Function1 function1, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, continuation);
        this.handler = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DetailsActionSuspendLambda(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by the body, and invokeSuspend starts with Unit
        // as its resume value.
        return ((DetailsActionSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
