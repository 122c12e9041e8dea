/*
 * Coroutine body that calls the controller's accept callback and completes without ever
 * suspending. Each call to invoke builds a fresh copy through create, keeping the same controller,
 * and runs it at once.
 */
package app.consent.initial;

import com.branerix.mobile.feature.consent.initial.ConsentConfigOverviewController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConsentConfigOverviewAcceptAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentConfigOverviewController controller;

    public ConsentConfigOverviewAcceptAction(ConsentConfigOverviewController consentConfigOverviewController, Continuation continuation) {
        super(2, continuation);
        this.controller = consentConfigOverviewController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit and otherwise ignored, so a non-null value of another
        // type throws ClassCastException; only the continuation reaches the new copy.
        return ((ConsentConfigOverviewAcceptAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentConfigOverviewAcceptAction(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the accept callback does not run in that
        // case.
        ResultKt.throwOnFailure(obj);
        this.controller.getOnAccept().invoke();
        return Unit.INSTANCE;
    }
}
