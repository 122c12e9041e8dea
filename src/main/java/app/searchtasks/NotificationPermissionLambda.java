/*
 * Handles each ResumeState: when it is Resumed, the search tasks view model is told that
 * notification permission may have changed; any other state does nothing. create copies the lambda
 * for the same controller and stores the state, and invoke creates and runs that copy immediately.
 * invokeSuspend completes without suspending and returns Unit.
 */
package app.searchtasks;

import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController;
import com.branerix.mobile.model.domain.ResumeState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class NotificationPermissionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchTasksController controller;

    /**
     * Set only by create; holds the ResumeState being handled.
     */
    public Object state;

    public NotificationPermissionLambda(SearchTasksController searchTasksController, Continuation continuation) {
        super(2, continuation);
        this.controller = searchTasksController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotificationPermissionLambda onNotificationPermissionChange = new NotificationPermissionLambda(this.controller, continuation);
        onNotificationPermissionChange.state = obj;
        return onNotificationPermissionChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationPermissionLambda) create((ResumeState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before the state is examined.
        ResultKt.throwOnFailure(obj);
        // Identity comparison with the enum constant, so null or any other value skips the call.
        if ((ResumeState) this.state == ResumeState.Resumed) {
            this.controller.getViewModel().onNotificationPermissionChange();
        }
        return Unit.INSTANCE;
    }
}
