package app.listing.edit;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda2;

import app.analytics.DeliveryFetchCoroutine;
import app.analytics.NorbeNiaRepository;
import app.flow.ActionFlow;
import app.flow.FlowOperatorsKt;
import app.calvonor.ScreenType;

import androidx.lifecycle.a0_2;

import com.branerix.mobile.model.state.RequestStateKt;

import flows.Flow;
import flows.FlowFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

/**
 * Suspend lambda run for each emitted ScreenType; it starts a delivery fetch only on the
 * ScopeOfDelivery screen with Content state.
 */
public final class DeliveryScopeCollector extends SuspendLambda2 implements Function2<ScreenType, Continuation<? super Unit>, Object> {
    public Object value;
    public final CalvoNorViewModel viewModel;

    public DeliveryScopeCollector(CalvoNorViewModel viewModel, Continuation<? super DeliveryScopeCollector> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DeliveryScopeCollector deliveryScopeCollector = new DeliveryScopeCollector(this.viewModel, continuation);
        // Each invocation works on a fresh copy holding the emitted value, so concurrent emissions
        // do not share state.
        deliveryScopeCollector.value = obj;
        return deliveryScopeCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(ScreenType screenType, Continuation<? super Unit> continuation) {
        // Goes through create so the screen type is stored in value before invokeSuspend reads it.
        return ((DeliveryScopeCollector) create(screenType, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result passed on resumption before doing any work.
        ResultKt.throwOnFailure(obj);
        if (((ScreenType) this.value) == ScreenType.ScopeOfDelivery) {
            CalvoNorViewModel calvoNorViewModel = this.viewModel;
            // Any state other than Content, null included, leaves content null and skips the
            // fetch.
            Content content = null;
            Object value = calvoNorViewModel.stateFlow.getValue();
            if (value instanceof Content) {
                content = (Content) value;
            }
            if (content != null) {
                NorbeNiaRepository norbeNiaRepository = (NorbeNiaRepository) calvoNorViewModel.norbeNiaRepo;
                // The fetch uses the view model's watchId and the scope currently held in Content.
                Flow requestFlow = RequestStateKt.requestFlow(norbeNiaRepository.norbeNiaApi, new DeliveryFetchCoroutine(calvoNorViewModel.watchId, content.scopeOfDelivery, null));
                ContentStateCollector contentStateCollector = new ContentStateCollector(calvoNorViewModel, null);
                // Launched and not awaited; this returns Unit at once while ContentStateCollector
                // and AwaitEditSuspend handle later states.
                FlowFactory.launchIn(FlowOperatorsKt.onSuccess(new ActionFlow(requestFlow, contentStateCollector, 2), new AwaitEditSuspend(calvoNorViewModel, null)), a0_2.j(calvoNorViewModel));
            }
        }
        return Unit.INSTANCE;
    }
}
