/*
 * Coroutine step that maps each RequestState from a consent request into a screen state and
 * publishes it on the view model's _state flow. Loading becomes the shared LoadingState. An error
 * becomes a ConsentError built with the current translations, and success becomes a ConsentContent
 * wrapping the ConsentData. Each value gets its own instance through create, which stores that
 * value in stateValue for invokeSuspend to read.
 */
package app.consent.ui;

import app.analytics.LocalizationRepositoryImpl;

import com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import app.model.shared.ConsentData;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class ConsentStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create and read once by invokeSuspend.
     */
    public Object stateValue;
    public final ConsentConfigViewModel viewModel;

    public ConsentStateLoader(ConsentConfigViewModel consentConfigViewModel, Continuation continuation) {
        // Arity 2: the state value and the continuation.
        super(2, continuation);
        this.viewModel = consentConfigViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConsentStateLoader consentStateLoader = new ConsentStateLoader(this.viewModel, continuation);
        consentStateLoader.stateValue = obj;
        return consentStateLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to this value and runs it straight through; the body never
        // suspends, so the result is always Unit.
        return ((ConsentStateLoader) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any mapping
        // happens.
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.stateValue;
        ConsentConfigViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel._state;
        if (requestState instanceof RequestState.LoadingState) {
            obj2 = LoadingState.INSTANCE;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            // The error text is localized with the repository's translations as they are at the
            // moment of mapping.
            obj2 = new ConsentError(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepositoryImpl) viewModel.getLocalizationRepository()).getTranslations()));
        } else if (requestState instanceof RequestResult.SuccessResult) {
            obj2 = new ConsentContent((ConsentData) ((RequestResult.SuccessResult) requestState).getData());
        } else {
            // Any other RequestState subtype fails loudly instead of leaving the published state
            // stale.
            throw new NoWhenBranchMatchedException();
        }
        // Setting the StateFlow notifies its collectors; a value equal to the current one is not
        // emitted again.
        mutableStateFlow.setValue(obj2);
        return Unit.INSTANCE;
    }
}
