/*
 * Success handler that CollectTabContinuation attaches to a tab's category flow. It writes each
 * SuccessResult into the chart state that belongs to that tab. create places the incoming result
 * on a new instance's state field, and invokeSuspend reads it and picks the target by the tab's
 * ordinal.
 */
package app.lifecycle;

import com.branerix.mobile.model.api.normevio.NormeVioTypeDto;

import com.branerix.mobile.model.state.RequestResult.SuccessResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TabStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final NormeVioTypeDto tab;
    public final NormeVioOverviewViewModel viewModel;

    /**
     * The parameter order is completion, view model, tab, which differs from the order of the
     * field assignments; callers must follow the parameter order.
     */
    public TabStateContinuation(Continuation $completion, NormeVioOverviewViewModel $viewModel, NormeVioTypeDto $tab) {
        super(2, $completion);
        this.tab = $tab;
        this.viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        NormeVioTypeDto normeVioType = this.tab;
        // Copies the tab and view model and attaches the incoming result.
        TabStateContinuation continuation = new TabStateContinuation($completion, this.viewModel, normeVioType);
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object successResult, Object continuation) {
        // A non-null argument that is not a SuccessResult throws ClassCastException before the
        // body runs.
        return ((TabStateContinuation) create((SuccessResult) successResult, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        SuccessResult state = (SuccessResult) this.state;
        // Ordinal 0 writes secondaryChartState and ordinal 1 writes tertiaryChartState. Any
        // further NormeVioTypeDto constant throws NoWhenBranchMatchedException, so a new
        // constant needs a branch here.
        int ordinal = this.tab.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.viewModel.getTertiaryChartState().setValue(state);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            this.viewModel.getSecondaryChartState().setValue(state);
        }
        return Unit.INSTANCE;
    }
}
