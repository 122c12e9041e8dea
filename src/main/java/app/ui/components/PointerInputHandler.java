/*
 * Runs as a suspend lambda over a pointer input scope that finishes at once and returns Unit.
 * create ignores its argument, so no state passes from invoke to invokeSuspend.
 */
package app.ui.components;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PointerInputHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public PointerInputHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PointerInputHandler(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a PointerInputScope, or this cast throws before create runs.
        return ((PointerInputHandler) create((androidx.compose.ui.input.pointer.PointerInputScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown; otherwise it returns Unit without suspending.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
