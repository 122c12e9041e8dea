/*
 * Suspend lambda that, given a successful result, writes the email from the captured
 * ChangeEmailRequest into the user credentials datasource. invoke builds a fresh copy through
 * create and runs invokeSuspend on it at once; the body finishes without suspending and yields
 * Unit.
 */
package app.analytics;

import app.callbacks3.ReviewRepository;
import app.session.storage.AuthStateHolder;
import com.branerix.mobile.model.api.request.ChangeEmailRequest;
import com.branerix.mobile.model.state.RequestResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChangeEmailLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AuthSessionRepository repository;

    public final ChangeEmailRequest request;

    public ChangeEmailLambda(AuthSessionRepository authSessionRepository, ChangeEmailRequest changeEmailRequest, Continuation continuation) {
        super(2, continuation);
        this.repository = authSessionRepository;
        this.request = changeEmailRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming result is dropped; only the repository and request carry into the new
        // instance.
        return new ChangeEmailLambda(this.repository, this.request, continuation);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ChangeEmailLambda) create((RequestResult.SuccessResult) p1, (Continuation) p2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failed Result, so the email is written only on
        // a normal run.
        ResultKt.throwOnFailure(obj);
        ReviewRepository userCredentials = this.repository.getUserCredentialsDatasource();
        // The next line casts the datasource to AuthStateHolder, so any other implementation
        // throws ClassCastException.
        String email = this.request.getEmail();
        ((AuthStateHolder) userCredentials).updateEmail(email);
        return Unit.INSTANCE;
    }
}
