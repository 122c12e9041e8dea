/*
 * Suspend lambda of arity two that wraps a session response in a BlockState.LoggedIn. create binds
 * the response to a fresh copy, and invoke runs that copy once and returns its result.
 */
package app.analytics;

import com.branerix.mobile.model.api.response.SessionResponse;
import com.branerix.mobile.model.state.BlockState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WatchItemMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * SessionResponse bound by create; unlike in EmptyCollector, it is kept and placed into the
     * returned state.
     */
    public Object response;

    public WatchItemMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2, whatever arity this instance was built with.
        WatchItemMapper watchItemMapper = new WatchItemMapper(2, continuation);
        watchItemMapper.response = obj;
        return watchItemMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WatchItemMapper) create((SessionResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before the response is read.
        ResultKt.throwOnFailure(obj);
        SessionResponse sessionResponse = (SessionResponse) this.response;
        // Never suspends; each SessionResponse maps straight to a LoggedIn state.
        return new BlockState.LoggedIn(sessionResponse);
    }
}
