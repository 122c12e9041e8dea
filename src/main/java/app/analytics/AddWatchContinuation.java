/*
 * Continuation object for AuthSessionRepository.createGoogleCredentials, with fields for three
 * strings, a CurrencyCode and a login source. When the coroutine resumes, invokeSuspend records
 * the resume value, flags label and passes this same object back to createGoogleCredentials.
 */
package app.analytics;

import app.model.shared.CurrencyCode;
import com.branerix.mobile.model.api.shared.UserRegisterOrigin;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddWatchContinuation extends ContinuationImpl {
    public int label;
    public String firstString;
    public String secondString;
    public String thirdString;
    public CurrencyCode currencyCode;
    public UserRegisterOrigin loginSource;
    public Object result;
    public final AuthSessionRepository repository;

    public AddWatchContinuation(AuthSessionRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine convention that marks a
        // continuation as resuming rather than newly created.
        this.label |= Integer.MIN_VALUE;
        final AuthSessionRepository authRepository = this.repository;
        return authRepository.createGoogleCredentials(null, null, this);
    }
}
