/*
 * Continuation for AuthSessionRepository.loginWithSocial, with fields for a repository and a
 * UserRequest. On resume, invokeSuspend records the value, flags label and calls loginWithSocial
 * again with itself.
 */
package app.analytics;

import api.request.UserRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWatchContinuation extends ContinuationImpl {
    public AuthSessionRepository spilledRepository;
    public UserRequest request;
    public Object result;
    public int label;
    public final AuthSessionRepository repository;

    public LoadWatchContinuation(AuthSessionRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the continuation as resuming.
        this.label |= Integer.MIN_VALUE;
        final AuthSessionRepository authRepository = this.repository;
        return authRepository.loginWithSocial(null, this);
    }
}
