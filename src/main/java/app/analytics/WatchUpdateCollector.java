/*
 * Suspend lambda that takes a successful user-update result and writes the returned user into the
 * session store through setConsent. create binds the result to a fresh copy, and invoke runs it
 * once; invokeSuspend performs that single write and returns Unit without suspending.
 */
package app.analytics;

import app.persistence.UserSessionStore;
import com.branerix.mobile.model.api.response.UpdateUserResponse;
import com.branerix.mobile.model.state.RequestResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WatchUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the RequestResult.SuccessResult given to invoke and is read once.
     */
    public Object success;
    public final SearchRepository repository;

    public WatchUpdateCollector(SearchRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WatchUpdateCollector watchUpdateCollector = new WatchUpdateCollector(this.repository, continuation);
        watchUpdateCollector.success = obj;
        return watchUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a RequestResult.SuccessResult fails this cast with
        // ClassCastException before anything is written.
        return ((WatchUpdateCollector) create((RequestResult.SuccessResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The data must be an UpdateUserResponse and sessionDatasource a UserSessionStore, or the
        // casts on the next line throw ClassCastException.
        RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) this.success;
        ((UserSessionStore) this.repository.sessionDatasource).setConsent(((UpdateUserResponse) successResult.getData()).getUser());
        return Unit.INSTANCE;
    }
}
