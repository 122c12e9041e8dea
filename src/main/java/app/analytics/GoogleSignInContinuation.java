/*
 * Continuation for AuthSessionRepository.loginWithGoogle, with fields for a repository, a
 * GoogleSignInAccount and a login source. On resume, invokeSuspend records the value, flags label
 * and re-enters loginWithGoogle with this object.
 */
package app.analytics;

import com.branerix.mobile.model.api.shared.UserRegisterOrigin;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoogleSignInContinuation extends ContinuationImpl {
    public AuthSessionRepository spilledRepository;
    public GoogleSignInAccount account;
    public UserRegisterOrigin loginSource;
    public Object result;
    public int label;
    public final AuthSessionRepository repository;

    public GoogleSignInContinuation(AuthSessionRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Kotlin coroutine convention: the sign bit of label says the continuation is resuming,
        // not new.
        this.label |= Integer.MIN_VALUE;
        final AuthSessionRepository authRepository = this.repository;
        return authRepository.loginWithGoogle(null, null, this);
    }
}
