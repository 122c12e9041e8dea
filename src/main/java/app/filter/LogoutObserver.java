/*
 * Reacts to each emitted login state on behalf of NorbeNiaViewModel. When the state is LoggedOut,
 * it hands LoggedOutUiState to the view model's uiState; for any other state it does nothing.
 * invoke goes through create, which copies the view model reference and stores the incoming state.
 * It then runs invokeSuspend once, and that run never suspends.
 */
package app.filter;

import app.contact.LoggedOutUiState;

import com.branerix.mobile.model.domain.LoginState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoutObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final NorbeNiaViewModel this$0;

    public LogoutObserver(NorbeNiaViewModel norbeNiaViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = norbeNiaViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LogoutObserver logoutObserver = new LogoutObserver(this.this$0, continuation);
        // The state has to be stored before invokeSuspend reads it. Making a new instance for each
        // value keeps every run's state separate.
        logoutObserver.state = obj;
        return logoutObserver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutObserver) create((LoginState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before the state is checked.
        kotlin.ResultKt.throwOnFailure(obj);
        if (((LoginState) this.state) != LoginState.LoggedOut) {
            return Unit.INSTANCE;
        }
        // Only the LoggedOut case reaches this line.
        this.this$0.uiState.m(null, LoggedOutUiState.INSTANCE);
        return Unit.INSTANCE;
    }
}
