/*
 * Suspend lambda that, when run with a coroutine scope, passes a new NotifyPendingItemsAction for
 * its tracker to ac.D_2.q and returns Unit without suspending. The scope argument is not kept.
 */
package app.analytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyPendingItemsLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EventTracker tracker;

    public NotifyPendingItemsLauncher(EventTracker eventTracker, Continuation continuation) {
        super(2, continuation);
        this.tracker = eventTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyPendingItemsLauncher(tracker, continuation);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope or null, or the cast throws ClassCastException.
        return ((NotifyPendingItemsLauncher) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventTracker eventTracker = tracker;
        // The tracker's owner is passed through androidx.lifecycle.a0_2.h first; the action gets
        // the tracker and a null second argument, and Unit is returned straight after this call.
        ac.D_2.q(androidx.lifecycle.a0_2.h(eventTracker.owner), null, null,
                new NotifyPendingItemsAction(eventTracker, null), 3);
        return Unit.INSTANCE;
    }
}
