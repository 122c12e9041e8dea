/*
 * Coroutine body that publishes each overview request state to the view model's chart load state.
 * On success it also puts the response's hint model into selectedItem. create stores the incoming
 * value on a new instance, and invokeSuspend reads that field. States other than success update
 * only the load state, so selectedItem keeps whatever the last success wrote.
 */
package app.lifecycle;

import com.branerix.mobile.model.api.response.NormeVioGetOverviewResponse;
import com.branerix.mobile.model.api.response.NormeVioHint;
import com.branerix.mobile.model.state.RequestResult.SuccessResult;
import com.branerix.mobile.model.state.RequestState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final NormeVioOverviewViewModel viewModel;

    public StateValueContinuation(NormeVioOverviewViewModel $viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        StateValueContinuation continuation = new StateValueContinuation(this.viewModel, $completion);
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object requestState, Object continuation) {
        // A non-null argument that is not a RequestState throws ClassCastException.
        return ((StateValueContinuation) create((RequestState) requestState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        RequestState state = (RequestState) this.state;
        NormeVioOverviewViewModel viewModel = this.viewModel;
        // This write comes before the success check, so loading and error states reach observers
        // too.
        viewModel.getChartLoadState().setValue(state);
        if (state instanceof SuccessResult) {
            // Success data must be a NormeVioGetOverviewResponse; any other type fails the
            // cast here.
            NormeVioHint hint = ((NormeVioGetOverviewResponse) ((SuccessResult) state).getData()).getHintModel();
            // The hint from each success replaces the previous one, whatever value getHintModel
            // returns.
            viewModel.selectedItem.setValue(hint);
        }
        return Unit.INSTANCE;
    }
}
