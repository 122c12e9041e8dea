/*
 * Turns each RequestState emission for a PasswordRequestViewModel into a UI value and writes it
 * into the view model's mutable state flow. create copies the emission into a fresh instance's
 * value field, invoke runs create and then invokeSuspend, and invokeSuspend picks the result:
 * loading gives IdleContent, an error result gives an Error built from the translations current at
 * that moment, and success gives EmptyContent. The body never suspends, so each emission is
 * handled within a single call.
 */
package app.compose.style;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.branerix.mobile.feature.profile.password.PasswordRequestViewModel;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class PasswordStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emission this instance handles; only create sets it, and invokeSuspend reads it
     * once.
     */
    public Object value;
    public final PasswordRequestViewModel viewModel;

    public PasswordStateCollector(PasswordRequestViewModel passwordRequestViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = passwordRequestViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PasswordStateCollector passwordStateCollector = new PasswordStateCollector(this.viewModel, continuation);
        passwordStateCollector.value = obj;
        return passwordStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume result; the emitted state reaches invokeSuspend through
        // value, not through this argument.
        return ((PasswordStateCollector) create((RequestState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object passwordUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume result that carries a failure is rethrown here, before the state flow is
        // touched.
        ResultKt.throwOnFailure(obj);
        RequestState requestState = (RequestState) this.value;
        PasswordRequestViewModel passwordRequestViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = passwordRequestViewModel.get_state();
        if (requestState instanceof RequestState.LoadingState) {
            passwordUiState = IdleContent.INSTANCE;
        } else if (requestState instanceof RequestResult.ErrorResult) {
            // A new Error state is built on every error emission, using the translations current at
            // that moment.
            passwordUiState = new Error(((RequestResult.ErrorResult) requestState).toErrorData(passwordRequestViewModel.getTranslations()));
        } else {
            // Any other RequestState subtype throws NoWhenBranchMatchedException, and because
            // setValue is never reached the flow keeps its previous value.
            if (!(requestState instanceof RequestResult.SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            passwordUiState = EmptyContent.INSTANCE;
        }
        mutableStateFlow.setValue(passwordUiState);
        return Unit.INSTANCE;
    }
}
