/*
 * Suspend lambda run with Unit that refreshes the session manager's badges and finishes without
 * suspending. invoke makes a fresh instance through create and runs it immediately.
 */
package app.analytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserSessionManager manager;

    public RefreshLambda(UserSessionManager userSessionManager, Continuation continuation) {
        super(2, continuation);
        this.manager = userSessionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Unit argument is not kept, since the body never reads it.
        return new RefreshLambda(this.manager, continuation);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshLambda) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before calling refreshBadgesIfNeeded.
        ResultKt.throwOnFailure(obj);
        this.manager.refreshBadgesIfNeeded();
        return Unit.INSTANCE;
    }
}
