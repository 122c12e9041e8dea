/*
 * Coroutine body that copies each RequestState it is given into the view model's mutableViewState,
 * completing at once with Unit. create stores the argument in the state field, because
 * invokeSuspend is started with Unit and must read the value from there; invoke requires that
 * argument to be a RequestState.
 */
package app.checkout.address;

import com.branerix.mobile.model.state.RequestState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object state;
    public final ChangePersonalDataViewModel viewModel;

    public StateUpdater(ChangePersonalDataViewModel viewModel, Continuation<? super StateUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdater updater = new StateUpdater(this.viewModel, continuation);
        updater.state = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdater) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Loading, error and success states all pass through unchanged; no mapping happens here.
        this.viewModel.mutableViewState.setValue((RequestState) this.state);
        return Unit.INSTANCE;
    }
}
