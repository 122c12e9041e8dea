/*
 * Coroutine body that writes each received request state into the view model's tertiary chart
 * state. create stores the incoming value on a new instance, and invokeSuspend reads that field.
 * The value therefore arrives only when invoke is the entry point, since invoke goes through
 * create.
 */
package app.lifecycle;

import com.branerix.mobile.model.state.RequestState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SecondStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it stays null on an instance built directly by the constructor.
     */
    public Object state;
    public final NormeVioOverviewViewModel viewModel;

    public SecondStateContinuation(NormeVioOverviewViewModel $viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        SecondStateContinuation continuation = new SecondStateContinuation(this.viewModel, $completion);
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object requestState, Object continuation) {
        // A non-null argument that is not a RequestState throws ClassCastException.
        return ((SecondStateContinuation) create((RequestState) requestState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Any RequestState is written, so a later loading or error state replaces an earlier
        // success.
        this.viewModel.getTertiaryChartState().setValue((RequestState) this.state);
        return Unit.INSTANCE;
    }
}
