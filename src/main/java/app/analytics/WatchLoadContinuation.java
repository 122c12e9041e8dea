/*
 * Continuation for AuthSessionRepository.registerWithEmail, with fields for a repository, two
 * AuthenticatePasswordRequest values and an AuthApi. On resume, invokeSuspend records the value,
 * flags label and re-enters registerWithEmail with this object.
 */
package app.analytics;

import api.request.AuthenticatePasswordRequest;
import app.api.AuthApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchLoadContinuation extends ContinuationImpl {
    public int label;
    public AuthSessionRepository spilledRepository;
    public AuthenticatePasswordRequest request;
    public AuthApi authApi;
    public AuthenticatePasswordRequest pendingRequest;
    public Object result;
    public final AuthSessionRepository repository;

    public WatchLoadContinuation(AuthSessionRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Kotlin coroutine convention: the sign bit on label marks a resuming continuation.
        this.label |= Integer.MIN_VALUE;
        final AuthSessionRepository authRepository = this.repository;
        return authRepository.registerWithEmail(null, this);
    }
}
