/*
 * Runs a coroutine body on each ResumeState it receives and asks the controller's view model to
 * check whether notifications are available. The state is only cast, never read. create ignores
 * its argument and makes a new instance with the same controller, and invoke runs that instance at
 * once with Unit. No step suspends.
 */
package app.searchtask.modification;

import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationController;
import com.branerix.mobile.model.domain.ResumeState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationAvailabilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchTaskModificationController controller;

    public NotificationAvailabilityCheck(SearchTaskModificationController searchTaskModificationController, Continuation continuation) {
        super(2, continuation);
        this.controller = searchTaskModificationController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotificationAvailabilityCheck(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // A non-ResumeState argument throws ClassCastException here; null passes the cast.
        return ((NotificationAvailabilityCheck) create((ResumeState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the availability check runs.
        ResultKt.throwOnFailure(result);
        this.controller.getViewModel().checkIfNotificationsAreAvailable();
        return Unit.INSTANCE;
    }
}
