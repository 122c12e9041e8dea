/*
 * Suspension frame for the static AuthSessionRepository.refreshSession; resuming stores the value,
 * flags label and calls refreshSession again with the owner and this frame.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateResumeContinuation extends ContinuationImpl {

    /**
     * Unassigned here despite its name; owner is the receiver.
     */
    public AuthSessionRepository viewModel;

    public Object result;
    public int label;
    public final AuthSessionRepository owner;

    public StateResumeContinuation(AuthSessionRepository authSessionRepository,
            Continuation continuation) {
        super(continuation);
        this.owner = authSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthSessionRepository.refreshSession(owner, this);
    }
}
