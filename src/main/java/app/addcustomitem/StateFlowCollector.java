/*
 * Turns each RequestState emission into a form screen state and publishes it on the view model's
 * filterSelectionFlow through m, passing null as the first argument. A loading state becomes the
 * FormLoadingState singleton. An error becomes an ErrorState whose data is built with the current
 * translations. A success becomes a FormOptionsState that wraps the options model. invoke creates
 * a fresh collector that carries the state, runs it and always returns Unit.
 */
package app.addcustomitem;

import app.di.LocalizationRepository;
import app.sync.actions.ErrorState;
import app.sync.actions.FormLoadingState;
import app.sync.actions.FormOptionsState;
import com.branerix.mobile.model.domain.NormeVioAddCustomItemOptionsModel;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the emitted RequestState before invokeSuspend runs.
     */
    public Object state;
    public final AddCustomItemViewModel viewModel;

    public StateFlowCollector(AddCustomItemViewModel addCustomItemViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = addCustomItemViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateFlowCollector stateFlowCollector = new StateFlowCollector(this.viewModel, continuation);
        stateFlowCollector.state = obj;
        return stateFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object formLoadingState;
        RequestState requestState = (RequestState) this.state;
        AddCustomItemViewModel addCustomItemViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow2 = addCustomItemViewModel.filterSelectionFlow;
        if (requestState instanceof RequestState.LoadingState) {
            formLoadingState = FormLoadingState.INSTANCE;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            // Translations are read at the moment the error arrives, so the error text follows the
            // localization that is current then.
            formLoadingState = new ErrorState(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) addCustomItemViewModel.getLocalizationRepository()).getTranslations()));
        } else {
            if (!(requestState instanceof RequestResult.SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            // The success data must be a NormeVioAddCustomItemOptionsModel, or the cast throws
            // ClassCastException.
            formLoadingState = new FormOptionsState((NormeVioAddCustomItemOptionsModel) ((RequestResult.SuccessResult) requestState).data);
        }
        // Dereferencing the flow makes a null field fail here with a NullPointerException before m
        // is called.
        mutableStateFlow2.getClass();
        mutableStateFlow2.m(null, formLoadingState);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateFlowCollector stateFlowCollector = (StateFlowCollector) create((RequestState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned instead.
        stateFlowCollector.invokeSuspend(unit);
        return unit;
    }
}
