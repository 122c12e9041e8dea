/*
 * Coroutine body that calls the controller's onComplete once per run and finishes without
 * suspending. invoke builds a fresh copy through create for each call and runs it immediately,
 * keeping the same controller.
 */
package app.normevio.optionaldata;

import com.branerix.mobile.feature.normevio.add.catalog.optionaldata.AddNormeVioItemOptionalDataController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OptionalDataCompleteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNormeVioItemOptionalDataController controller;

    public OptionalDataCompleteAction(AddNormeVioItemOptionalDataController addNormeVioItemOptionalDataController, Continuation continuation) {
        super(2, continuation);
        this.controller = addNormeVioItemOptionalDataController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Unit and otherwise ignored, so a non-null value of another
        // type throws ClassCastException.
        return ((OptionalDataCompleteAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OptionalDataCompleteAction(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so onComplete is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.controller.onComplete();
        return Unit.INSTANCE;
    }
}
