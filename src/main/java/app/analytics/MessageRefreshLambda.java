/*
 * Suspend lambda run with a RemoteMessage that refreshes the session manager's badges and returns
 * Unit without suspending. invoke builds a fresh instance through create and runs it at once.
 */
package app.analytics;

import com.google.firebase.messaging.RemoteMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessageRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserSessionManager manager;

    public MessageRefreshLambda(UserSessionManager userSessionManager,
            Continuation continuation) {
        super(2, continuation);
        this.manager = userSessionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The message is dropped; the body never reads it.
        return new MessageRefreshLambda(this.manager, continuation);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MessageRefreshLambda) create((RemoteMessage) p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result given on resumption is rethrown before any refresh happens.
        ResultKt.throwOnFailure(obj);
        this.manager.refreshBadgesIfNeeded();
        return Unit.INSTANCE;
    }
}
