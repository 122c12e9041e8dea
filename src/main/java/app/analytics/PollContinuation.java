/*
 * Suspension frame for the static UserSessionManager.pollEveryMinute, re-entering it with the
 * owner and this frame once resumed.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {

    public UserSessionManager viewModel;

    public Object result;
    public int label;
    public final UserSessionManager owner;

    public PollContinuation(UserSessionManager userSessionManager,
            Continuation continuation) {
        super(continuation);
        this.owner = userSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever pollEveryMinute returns is discarded, and invokeSuspend reports
        // COROUTINE_SUSPENDED every time.
        UserSessionManager.pollEveryMinute(this.owner, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
