/*
 * Suspend lambda that turns a SessionResponse into a logged-in state. create stores the response
 * in a fresh instance, and invokeSuspend saves the session to the repository's session datasource
 * before returning a LoggedInSession for it, all without suspending.
 */
package app.analytics;

import app.callbacks3.SessionDatasource;
import app.persistence.UserSessionStore;
import app.web.WebResult;
import com.branerix.mobile.model.api.response.SessionResponse;
import com.branerix.mobile.model.api.shared.Session;
import com.branerix.mobile.model.state.SessionState2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResponseToStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AuthSessionRepository owner;

    /**
     * Set only by create; read back and cast to SessionResponse in invokeSuspend.
     */
    public Object response;

    public ResponseToStateLambda(AuthSessionRepository authSessionRepository,
            Continuation continuation) {
        super(2, continuation);
        this.owner = authSessionRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResponseToStateLambda responseToStateLambda = new ResponseToStateLambda(this.owner,
                continuation);
        responseToStateLambda.response = obj;
        return responseToStateLambda;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResponseToStateLambda) create((SessionResponse) p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result on resumption is rethrown before the store is touched.
        ResultKt.throwOnFailure(obj);
        SessionResponse sessionResponse = (SessionResponse) this.response;
        SessionDatasource sessionDatasource = this.owner.sessionDatasource;
        // The next line casts the datasource to UserSessionStore, so another implementation throws
        // ClassCastException; the session is passed both as is and wrapped in WebResult.Success.
        Session session = sessionResponse.getSession();
        ((UserSessionStore) sessionDatasource).setUserInfo(session, new WebResult.Success(session));
        // The store is written before the state is returned, and getSession is read again to build
        // the state.
        return new SessionState2.LoggedInSession(sessionResponse.getSession());
    }
}
