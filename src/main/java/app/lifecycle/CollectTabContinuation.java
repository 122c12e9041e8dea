/*
 * Coroutine body that subscribes one tab's category flow from the view model's repository and
 * sends each success into that tab's chart state. Its run builds a TabStateContinuation for the
 * same view model and tab, attaches it with onSuccess, and launches the flow in the view model's
 * scope. The collection therefore outlives this coroutine's body, which returns Unit right away.
 * Each run starts a new collection, so running it twice gives two collectors.
 */
package app.lifecycle;

import app.analytics.OnboardingRepository;
import app.flow.FlowOperatorsKt;
import com.branerix.mobile.model.api.normevio.NormeVioTypeDto;

import com.branerix.mobile.model.state.RequestResult.SuccessResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

public final class CollectTabContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NormeVioOverviewViewModel viewModel;
    public final NormeVioTypeDto tab;

    /**
     * Keeps the view model and tab so that create can copy them into each new instance.
     */
    public CollectTabContinuation(Continuation $completion, NormeVioOverviewViewModel $viewModel, NormeVioTypeDto $tab) {
        super(2, $completion);
        this.viewModel = $viewModel;
        this.tab = $tab;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The incoming value is dropped; only the captured view model and tab carry over.
        return new CollectTabContinuation($completion, this.viewModel, this.tab);
    }

    @Override
    public final Object invoke(Object successResult, Object continuation) {
        // A non-null first argument that is not a SuccessResult throws ClassCastException before
        // the body runs. After the cast the value is ignored.
        return ((CollectTabContinuation) create((SuccessResult) successResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        NormeVioOverviewViewModel viewModel = this.viewModel;
        OnboardingRepository repository = (OnboardingRepository) viewModel.getNormeVioShowRepository();
        NormeVioTypeDto tab = this.tab;
        // launchIn returns a Job that is not kept here, so only cancelling the view model's scope
        // stops this collection.
        FlowKt.launchIn(FlowOperatorsKt.onSuccess(repository.observeCategory(tab), new TabStateContinuation(null, viewModel, tab)), viewModel.getViewModelScope());
        return Unit.INSTANCE;
    }
}
