/*
 * Kotlin suspend lambda that takes a CallingCodeDto and sets its current calling code index to the
 * index captured at construction. invoke first makes a fresh copy through create, which stores the
 * DTO as scope, and then runs that copy's invokeSuspend with Unit. The body never suspends, so
 * each call finishes in one step and returns Unit.
 */
package app.ui.common;

import app.dto.CallingCodeDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearIntSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final int $index;

    public ClearIntSuspendLambda(int index, Continuation completion) {
        // Arity 2 matches Function2: the DTO argument and the continuation.
        super(2, completion);
        this.$index = index;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        ClearIntSuspendLambda clearIntSuspendLambda = new ClearIntSuspendLambda(this.$index, completion);
        // The argument is stored on the new copy, not on this instance, so one lambda object can
        // be invoked again with other DTOs.
        clearIntSuspendLambda.scope = value;
        return clearIntSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // Passing anything other than a CallingCodeDto fails here with a ClassCastException.
        return ((ClearIntSuspendLambda)create((CallingCodeDto)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result holds a failure; invoke always passes Unit, so a direct call goes
        // on to set the index.
        ResultKt.throwOnFailure(result);
        ((CallingCodeDto)this.scope).setCurrentCallingCodeIndex(this.$index);
        return Unit.INSTANCE;
    }
}
