/*
 * Coroutine body that turns one RequestState into a view state and writes it to the view model's
 * bindingsStateFlow. Loading maps to LoadingMarker.loading, an ErrorResult to a LoadingErrorState
 * carrying error data built with translations from the localization repository, and a
 * SuccessResult to a ContentState around ProfileData made from the response's user and bindings.
 * Any other state type throws NoWhenBranchMatchedException and nothing is written.
 */
package app.checkout.address;

import app.di.LocalizationRepository;

import app.flow.MutableStateFlow2;

import com.branerix.mobile.model.api.response.ProfileResponse;
import com.branerix.mobile.model.domain.ProfileData;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateMapperSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public java.lang.Object state;
    public final AddressBindingsViewModel viewModel;

    public StateMapperSuspend(AddressBindingsViewModel addressBindingsViewModel, Continuation<? super StateMapperSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = addressBindingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming state is kept on the new instance, since invokeSuspend receives only Unit
        // and reads the state from this field.
        StateMapperSuspend mapperSuspend = new StateMapperSuspend(this.viewModel, continuation);
        mapperSuspend.state = obj;
        return mapperSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateMapperSuspend) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object viewType;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.state;
        AddressBindingsViewModel addressBindingsViewModel = this.viewModel;
        MutableStateFlow2 mutableStateFlow2 = addressBindingsViewModel.bindingsStateFlow;
        if (requestState instanceof RequestState.LoadingState) {
            viewType = LoadingMarker.loading;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            // Translations are fetched at mapping time, so each error uses what the repository
            // returns when that state arrives.
            viewType = new LoadingErrorState(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) addressBindingsViewModel.localizationRepository).getTranslations()));
        } else if (requestState instanceof RequestResult.SuccessResult) {
            ProfileResponse profileResponse = (ProfileResponse) ((RequestResult.SuccessResult) requestState).getData();
            // A SuccessResult whose data is not a ProfileResponse fails this cast with
            // ClassCastException.
            viewType = new ContentState(new ProfileData(profileResponse.getUser(), profileResponse.getBindings(), -1L));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // update is reached only for the three known states, once per invocation.
        mutableStateFlow2.update(null, viewType);
        return Unit.INSTANCE;
    }
}
