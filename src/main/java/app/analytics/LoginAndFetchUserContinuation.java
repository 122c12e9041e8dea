/*
 * Suspension frame for AuthSessionRepository.loginAndFetchUser, which it calls again with a null
 * argument and itself after saving the resume value and flagging label.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginAndFetchUserContinuation extends ContinuationImpl {

    /**
     * Unassigned here; owner is the receiver.
     */
    public AuthSessionRepository session;

    public Object result;
    public int label;
    public final AuthSessionRepository owner;

    public LoginAndFetchUserContinuation(AuthSessionRepository authSessionRepository,
            Continuation continuation) {
        super(continuation);
        this.owner = authSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loginAndFetchUser(null, this);
    }
}
