/*
 * Suspension frame for ConsentStateProvider.loadConsentState, which it calls again with itself
 * after storing the resume value and flagging label.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConsentStateContinuation extends ContinuationImpl {

    /**
     * Despite the name, owner is not the receiver; state is, and owner is never written here.
     */
    public ConsentStateProvider owner;

    public Object result;
    public int label;
    public final ConsentStateProvider state;

    public LoadConsentStateContinuation(ConsentStateProvider consentStateProvider,
            Continuation continuation) {
        super(continuation);
        this.state = consentStateProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return state.loadConsentState(this);
    }
}
