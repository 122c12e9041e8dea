/*
 * Suspension frame for AuthSessionRepository.fetchUserSession; on resumption it saves the value,
 * flags label and calls fetchUserSession again with this frame as its only argument.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserSessionContinuation extends ContinuationImpl {

    /**
     * Unassigned here; repository holds the fixed receiver.
     */
    public AuthSessionRepository session;

    public Object result;
    public int label;
    public final AuthSessionRepository repository;

    public FetchUserSessionContinuation(AuthSessionRepository authSessionRepository,
            Continuation continuation) {
        super(continuation);
        this.repository = authSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.fetchUserSession(this);
    }
}
