/*
 * Works as a three-argument combine step. invoke unboxes the Boolean, casts the ScreenState,
 * stores both on a new instance and evaluates it at once. A null flag argument throws
 * NullPointerException during unboxing. A null screen state yields false, because instanceof is
 * false for null.
 */
package app.lifecycle;

import app.messenger.contracts.ScreenState;
import app.messenger.contracts.NormeVioState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument predicate that returns true only when the flag is false and the screen state is a
 * NormeVioState.
 */
public final class SuccessCheckFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public ScreenState screenState;

    /**
     * The arity comes from the caller; invoke always passes 3.
     */
    public SuccessCheckFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object bool, Object state, Object continuation) {
        boolean booleanValue = (Boolean) bool;
        ScreenState screenState = (ScreenState) state;
        Continuation completion = (Continuation) continuation;
        SuccessCheckFunction successCheckFunction = new SuccessCheckFunction(3, completion);
        successCheckFunction.flag = booleanValue;
        successCheckFunction.screenState = screenState;
        return successCheckFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        boolean flag = this.flag;
        ScreenState screenState = this.screenState;
        // For example, flag false with a NormeVioState gives true, while flag true gives false
        // whatever the state is.
        return Boolean.valueOf(!flag && (screenState instanceof NormeVioState));
    }
}
