/*
 * Suspension frame for AuthSessionRepository.loginAndCache; resuming records the value, flags
 * label and calls loginAndCache again with a null first argument, false and this frame.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginAndCacheContinuation extends ContinuationImpl {

    /**
     * Not assigned by this class; repository is the fixed receiver.
     */
    public AuthSessionRepository current;

    public Object result;
    public int label;
    public final AuthSessionRepository repository;

    public LoginAndCacheContinuation(AuthSessionRepository authSessionRepository,
            Continuation continuation) {
        super(continuation);
        this.repository = authSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.loginAndCache(null, false, this);
    }
}
