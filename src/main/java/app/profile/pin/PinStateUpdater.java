/*
 * Turns each RequestState of a PIN request into the screen state held by the view model's _state
 * flow. invoke builds a fresh instance through create, which stores the emitted state, then runs
 * invokeSuspend at once. invokeSuspend maps loading to PinLoadingState.instance, an error to a
 * PinErrorState built with the current translations, and a success to content holding the code and
 * its lifetime in seconds. No step suspends, so each update finishes inside invoke.
 */
package app.profile.pin;

import app.di.LocalizationRepository;

import com.branerix.mobile.feature.profile.pin.PinViewModel;
import com.branerix.mobile.model.api.response.PinResponse;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PinStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create on the new instance; the instance that invoke is called on keeps its
     * own value.
     */
    public Object state;
    public final PinViewModel viewModel;

    public PinStateUpdater(PinViewModel pinViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pinViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PinStateUpdater pinStateUpdater = (PinStateUpdater) create((RequestState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned instead, which matches, because
        // invokeSuspend returns Unit on every path that does not throw.
        pinStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failed Result, its exception is rethrown here before
        // any state is written.
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.state;
        PinViewModel pinViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = pinViewModel._state;
        if (requestState instanceof RequestState.LoadingState) {
            obj = PinLoadingState.instance;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            obj = new PinErrorState(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) pinViewModel.getLocalizationRepository()).getTranslations()));
        } else {
            if (!(requestState instanceof RequestResult.SuccessResult)) {
                // Only LoadingState, ErrorResult and SuccessResult are handled; any other
                // RequestState subtype throws and leaves _state unchanged.
                throw new NoWhenBranchMatchedException();
            }
            PinResponse pinResponse = (PinResponse) ((RequestResult.SuccessResult) requestState).getData();
            obj = new PinContentState(pinResponse.getCode(), pinResponse.getLifetimeInSeconds());
        }
        mutableStateFlow.setValue(obj);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        PinStateUpdater pinStateUpdater = new PinStateUpdater(this.viewModel, continuation);
        pinStateUpdater.state = obj;
        return pinStateUpdater;
    }
}
