/*
 * Reacts to a login state by resetting the view model's UI state flow to IdleState when the state
 * is LoggedOut, and doing nothing for any other state. create builds a fresh copy bound to the
 * same view model and stores the incoming state in it; invoke builds that copy and runs its body
 * at once. invokeSuspend finishes in one step without suspending.
 */
package app.norbenia;

import sellerstate.UiState.IdleState;

import com.branerix.mobile.model.domain.LoginState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LogoutObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NorbeNiaViewModel viewModel;

    /**
     * Login state stored by create and read once by invokeSuspend.
     */
    public Object state;

    public LogoutObserver(NorbeNiaViewModel norbeNiaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = norbeNiaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogoutObserver logoutObserver = new LogoutObserver(this.viewModel, continuation);
        logoutObserver.state = obj;
        return logoutObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutObserver) create((LoginState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // Identity check against the enum constant, so null or any other login state leaves the UI
        // state unchanged.
        if ((LoginState) this.state == LoginState.LoggedOut) {
            MutableStateFlow uiState = this.viewModel.getUiState();
            IdleState idleState = IdleState.INSTANCE;
            uiState.setValue(idleState);
        }
        return Unit.INSTANCE;
    }
}
