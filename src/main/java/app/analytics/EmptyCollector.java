/*
 * Suspend lambda of arity two that never suspends: invoke builds a fresh copy through create and
 * runs it once with Unit.
 */
package app.analytics;

import com.branerix.mobile.model.api.response.SessionResponse;
import com.branerix.mobile.model.state.EntryState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps any SessionResponse to EntryState.LoggedIn; the response itself is never stored or read.
 */
public final class EmptyCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming response is dropped, so the copy carries only the new continuation and
        // arity 2.
        return new EmptyCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((EmptyCollector) create((SessionResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The return value of invokeSuspend is ignored and the same LoggedIn singleton is returned
        // directly, so invoke's result never depends on that run.
        return EntryState.LoggedIn.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, which falls
        // through.
        ResultKt.throwOnFailure(obj);
        return EntryState.LoggedIn.INSTANCE;
    }

    /**
     * i is the lambda arity handed to SuspendLambda; create always uses 2.
     */
    public EmptyCollector(int i, Continuation continuation) {
        super(i, continuation);
    }
}
