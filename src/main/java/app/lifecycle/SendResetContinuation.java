/*
 * Coroutine body that sends ResetAction.INSTANCE to the stored callback once for each run. It
 * ignores the scope passed to invoke and never suspends. Because the action is a singleton,
 * receivers see an identical object on every run.
 */
package app.lifecycle;

import app.messenger.contracts.ResetAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SendResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 action;

    public SendResetContinuation(Function1 $action, Continuation $completion) {
        super(2, $completion);
        this.action = $action;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Copies only the callback; the incoming scope value is dropped.
        return new SendResetContinuation(this.action, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendResetContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The callback's return value is discarded.
        this.action.invoke(ResetAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
