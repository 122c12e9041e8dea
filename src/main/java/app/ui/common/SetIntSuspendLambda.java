/*
 * Kotlin suspend lambda that takes a CallingCodeDto and sets its current calling code index to the
 * index given at construction. invoke calls create to get a fresh copy that holds the DTO as
 * scope, then runs that copy's invokeSuspend with Unit. Nothing in the body suspends, so each call
 * completes at once and returns Unit.
 */
package app.ui.common;

import app.dto.CallingCodeDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetIntSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final int $index;

    public SetIntSuspendLambda(int index, Continuation completion) {
        // Arity 2 matches Function2, which takes the DTO and the continuation.
        super(2, completion);
        this.$index = index;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        SetIntSuspendLambda setIntSuspendLambda = new SetIntSuspendLambda(this.$index, completion);
        // The DTO is kept on the copy rather than on this object, so later invocations with other
        // DTOs do not overwrite each other.
        setIntSuspendLambda.scope = value;
        return setIntSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        // Any argument that is not a CallingCodeDto makes this cast throw a ClassCastException.
        return ((SetIntSuspendLambda)create((CallingCodeDto)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the result carries a failure; a call through invoke always passes Unit, so the
        // index is then set.
        ResultKt.throwOnFailure(result);
        ((CallingCodeDto)this.scope).setCurrentCallingCodeIndex(this.$index);
        return Unit.INSTANCE;
    }
}
