/*
 * Continuation for AuthSessionRepository.autoLogin. On resume, invokeSuspend records the value,
 * flags label and calls autoLogin again with itself.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public AuthSessionRepository spilledRepository;
    public Object result;
    public int label;
    public final AuthSessionRepository repository;

    public ViewModelContinuation(AuthSessionRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the continuation as resuming rather than new.
        this.label |= Integer.MIN_VALUE;
        final AuthSessionRepository authRepository = this.repository;
        return authRepository.autoLogin(this);
    }
}
