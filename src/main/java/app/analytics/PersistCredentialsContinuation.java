/*
 * Suspension frame for the static AuthSessionRepository.persistCredentials; resuming stores the
 * value, flags label and calls it again with the owner, a null argument and this frame.
 */
package app.analytics;

import app.model.shared.Token;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistCredentialsContinuation extends ContinuationImpl {

    public AuthSessionRepository repository;

    /**
     * token and repository are mutable slots that this class never assigns.
     */
    public Token token;

    public Object result;
    public int label;
    public final AuthSessionRepository owner;

    public PersistCredentialsContinuation(AuthSessionRepository authSessionRepository,
            Continuation continuation) {
        super(continuation);
        this.owner = authSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthSessionRepository.persistCredentials(owner, null, this);
    }
}
