/*
 * Suspend lambda run with a RemoteMessage that passes a new StateFlowCollector for its view model
 * to ac.D_2.q and returns Unit without suspending. The message is not kept.
 */
package app.analytics;

import com.google.firebase.messaging.RemoteMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchTaskViewModel2 viewModel;

    public ServiceStartLambda(SearchTaskViewModel2 searchTaskViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchTaskViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceStartLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a RemoteMessage or null, or the cast throws ClassCastException.
        return ((ServiceStartLambda) create((RemoteMessage) p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchTaskViewModel2 searchTaskViewModel2 = this.viewModel;
        // The view model's owner goes through androidx.lifecycle.a0_2.h first; the collector gets
        // the view model and a null second argument, and Unit follows straight after this call.
        ac.D_2.q(androidx.lifecycle.a0_2.h(searchTaskViewModel2.owner), null, null,
                new StateFlowCollector(searchTaskViewModel2, null), 3);
        return Unit.INSTANCE;
    }
}
