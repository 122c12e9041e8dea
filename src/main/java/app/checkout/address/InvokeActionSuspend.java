/*
 * Coroutine body that runs a stored DeferredAction once per invocation and completes with Unit
 * without suspending. The action sits in a Function0 field but is only ever set from a
 * DeferredAction, so the cast in create always holds.
 */
package app.checkout.address;

import app.actions.DeferredAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeActionSuspend(DeferredAction deferredAction, Continuation<? super InvokeActionSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.action = deferredAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeActionSuspend((DeferredAction) this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance via create sharing the same action, then runs it.
        return ((InvokeActionSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown, so the action does not run.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
