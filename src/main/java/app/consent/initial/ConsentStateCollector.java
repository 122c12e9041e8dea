/*
 * Coroutine body that maps each RequestState it receives to a singleton result and stores it in
 * the consent view model's state flow. create copies the model and puts the incoming state into
 * the state field, and invokeSuspend then reads that field, so the two must run in that order on
 * the same instance. Error results are also reported to the view model's toast repository before
 * the new value is published. The body never suspends.
 */
package app.consent.initial;

import app.analytics.FailureToastPresenter;

import com.branerix.mobile.feature.consent.initial.ConsentViewModel;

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

public final class ConsentStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentViewModel model;
    /**
     * Set only by create; if it is null, every instanceof check below fails and invokeSuspend
     * throws NoWhenBranchMatchedException.
     */
    public Object state;

    public ConsentStateCollector(ConsentViewModel consentViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = consentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentStateCollector) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConsentStateCollector consentStateCollector = new ConsentStateCollector(this.model, continuation);
        consentStateCollector.state = obj;
        return consentStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.state;
        ConsentViewModel consentViewModel = this.model;
        MutableStateFlow mutableStateFlow = consentViewModel._state;
        if (requestState instanceof RequestState.LoadingState) {
            obj = ConsentLoadingResult.INSTANCE;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            ((FailureToastPresenter) consentViewModel.getGlobalToastRepository()).onFailure((RequestResult.ErrorResult) requestState);
            obj = ConsentToastShownResult.INSTANCE;
        } else {
            // Any other RequestState type throws here instead of leaving the state flow unchanged.
            if (!(requestState instanceof RequestResult.SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            obj = ConsentErrorResult.INSTANCE;
        }
        mutableStateFlow.setValue(obj);
        return Unit.INSTANCE;
    }
}
