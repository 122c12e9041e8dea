/*
 * Suspension frame for UserSessionManager.fetchUserState, re-entering that method with itself once
 * resumed, after storing the value and flagging label.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserStateContinuation extends ContinuationImpl {

    public UserSessionManager viewModel;

    public Object result;
    public int label;
    public final UserSessionManager owner;

    public FetchUserStateContinuation(UserSessionManager userSessionManager,
            Continuation continuation) {
        super(continuation);
        this.owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example label 3 becomes -2147483645; the 3 survives in the low bits.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchUserState(this);
    }
}
