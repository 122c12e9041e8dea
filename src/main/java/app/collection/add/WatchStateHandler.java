/*
 * Coroutine step that turns each RequestState it receives into a ViewState for its
 * NormeVioAddItemViewModel owner. create makes a fresh handler for a new continuation and stores
 * the incoming value in requestState, and invoke chains create into invokeSuspend. invokeSuspend
 * reads that field and hands the chosen view state to formState. On success only, it then copies
 * the form's current state into the owner.
 */
package app.collection.add;

import app.analytics.LocalizationRepositoryImpl;

import app.state2.ContentState;
import app.state2.ErrorState;
import app.state2.LoadingViewState;
import app.state2.ViewState;

import app.ui.components.FormState;

import com.branerix.mobile.model.api.response.ApiResponseData;

import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object requestState;
    public final NormeVioAddItemViewModel owner;

    public WatchStateHandler(NormeVioAddItemViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        WatchStateHandler handler = new WatchStateHandler(this.owner, continuation);
        handler.requestState = value;
        return handler;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Arguments that are not a RequestState fail this cast with a ClassCastException.
        return ((WatchStateHandler) this.create((RequestState) state, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so the mapping below runs only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(result);
        RequestState state = (RequestState) this.requestState;
        NormeVioAddItemViewModel owner = this.owner;
        MutableStateFlow formState = owner.formState;
        ViewState viewState;
        if (state instanceof RequestState.LoadingState) {
            viewState = LoadingViewState.INSTANCE;
        } else if (state instanceof RequestResult.ErrorResult) {
            viewState = new ErrorState(((RequestResult.ErrorResult) state).toErrorData(
                    ((LocalizationRepositoryImpl) owner.getLocalizationRepository()).getTranslations()));
        } else {
            if (!(state instanceof RequestResult.SuccessResult)) {
                // A RequestState that is neither loading, an error nor a success ends the step
                // with this exception, so viewState is never left unset.
                throw new NoWhenBranchMatchedException();
            }
            viewState = new ContentState((ApiResponseData) ((RequestResult.SuccessResult) state).getData());
        }

        formState.m(null, viewState);
        // The form state is copied only after the view state has gone to formState.m. Loading and
        // error states leave the owner's form state untouched.
        if (state instanceof RequestResult.SuccessResult) {
            owner.setState((FormState) owner.form.state.getValue());
        }

        return Unit.INSTANCE;
    }
}
