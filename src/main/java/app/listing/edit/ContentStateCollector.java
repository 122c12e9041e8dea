package app.listing.edit;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda2;

import app.calvonor.ScreenType;
import app.calvonor.ScreenVisibilityStore;

import com.branerix.mobile.model.state.RequestState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

/**
 * Receives each request state from the delivery fetch and mirrors its loading phase into screen
 * visibility.
 */
public final class ContentStateCollector extends SuspendLambda2 implements Function2<RequestState, Continuation<? super Unit>, Object> {
    public Object value;
    public final CalvoNorViewModel viewModel;

    public ContentStateCollector(CalvoNorViewModel viewModel, Continuation<? super ContentStateCollector> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ContentStateCollector contentStateCollector = new ContentStateCollector(this.viewModel, continuation);
        // Each invocation gets its own copy holding the emitted state.
        contentStateCollector.value = obj;
        return contentStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(RequestState requestState, Continuation<? super Unit> continuation) {
        return ((ContentStateCollector) create(requestState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After rethrowing a failure, marks ScopeOfDelivery visible only during LoadingState; any
        // other state, null included, hides it.
        ResultKt.throwOnFailure(obj);
        ((ScreenVisibilityStore) this.viewModel.calvoNorComponent).setScreenVisible(ScreenType.ScopeOfDelivery, ((RequestState) this.value) instanceof RequestState.LoadingState);
        return Unit.INSTANCE;
    }
}
