/*
 * Suspend lambda that ignores its input and immediately yields a new SuccessResult wrapping Unit.
 */
package app.analytics;

import com.branerix.mobile.model.state.RequestResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The int is the lambda arity handed to SuspendLambda; create always uses 2 to match
     * Function2.
     */
    public EmptyStateLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is not kept, since the body never reads it.
        return new EmptyStateLambda(2, continuation);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EmptyStateLambda) create((RequestResult.SuccessResult) p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed on resumption is rethrown instead of producing success.
        ResultKt.throwOnFailure(obj);
        return new RequestResult.SuccessResult<>(Unit.INSTANCE);
    }
}
