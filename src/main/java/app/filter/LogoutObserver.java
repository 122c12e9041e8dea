package app.filter;

import app.contact.LoggedOutUiState;

import com.branerix.mobile.model.domain.LoginState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reacts to each LoginState emission. Only LoggedOut changes the UI state.
 */
public final class LogoutObserver extends Eb.i_2 implements Function2 {
    public Object state;
    public final NorbeNiaViewModel this$0;

    public LogoutObserver(NorbeNiaViewModel norbeNiaViewModel, Cb.a_2 continuation) {
        super(2, continuation);
        this.this$0 = norbeNiaViewModel;
    }

    @Override
    public final Cb.a_2 create(Object obj, Cb.a_2 continuation) {
        LogoutObserver logoutObserver = new LogoutObserver(this.this$0, continuation);
        // The emitted state is kept on the new instance so invokeSuspend can read it.
        logoutObserver.state = obj;
        return logoutObserver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LogoutObserver) create((LoginState) obj, (Cb.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        yb.m_2.b(obj);
        // Any other state leaves uiState as it is, so logging back in does not clear
        // LoggedOutUiState here.
        if (((LoginState) this.state) != LoginState.LoggedOut) {
            return Unit.INSTANCE;
        }
        this.this$0.uiState.m(null, LoggedOutUiState.INSTANCE);
        return Unit.INSTANCE;
    }
}
