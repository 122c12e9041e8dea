/*
 * Continuation for AuthSessionRepository.login, with fields for a repository and a Token. On
 * resume, invokeSuspend records the value, flags label and calls login again with itself.
 */
package app.analytics;

import app.model.shared.Token;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveWatchContinuation extends ContinuationImpl {
    public AuthSessionRepository spilledRepository;
    public Token token;
    public Object result;
    public int label;
    public final AuthSessionRepository repository;

    public SaveWatchContinuation(AuthSessionRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Kotlin coroutine convention: the sign bit says the continuation is resuming.
        this.label |= Integer.MIN_VALUE;
        final AuthSessionRepository authRepository = this.repository;
        return authRepository.login(null, this);
    }
}
