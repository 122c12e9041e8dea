/*
 * Koin-backed AccountConfirmationRepository that creates two values lazily and delegates to them:
 * one used as the session datasource for the user info flow, the other as the account api for
 * resending the activation mail.
 */
package app.analytics;

import app.api.UserAccountApi;
import app.callbacks3.SessionDatasource;
import app.di.AccountConfirmationRepository;
import com.branerix.mobile.model.api.shared.Session;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ViewModelHolder extends KoinComponentBase implements AccountConfirmationRepository {
    public final Lazy lazyStore;
    public final Lazy lazyCache;

    public ViewModelHolder() {
        super(0);
        // SYNCHRONIZED makes each lazy run its KoinServiceLocator once, even if first read from
        // several threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        lazyStore = LazyKt.lazy(mode, new KoinServiceLocator(this, 0));
        lazyCache = LazyKt.lazy(mode, new KoinServiceLocator(this, 1));
    }

    @Override
    public StateFlow<Session> getUserInfoStateFlow() {
        // The first call creates the lazyStore value; later calls reuse it, and a value that is
        // not a SessionDatasource throws ClassCastException.
        return ((SessionDatasource) lazyStore.getValue()).getUserInfoState();
    }

    @Override
    public void resendConfirmationMail() {
        AccountConfirmationCalls.resendActivationMail((UserAccountApi) lazyCache.getValue());
    }
}
