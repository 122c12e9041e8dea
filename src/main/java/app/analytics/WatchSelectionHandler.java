/*
 * Callback that, when handed a successful result, saves the token's code through the repository's
 * credentials datasource. The repository, token and variant are fixed at construction.
 */
package app.analytics;

import app.model.shared.Token;
import app.session.storage.AuthStateHolder;
import com.branerix.mobile.model.state.RequestResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WatchSelectionHandler implements Function1 {
    public final int variant;
    public final AuthSessionRepository repository;
    public final Token token;

    public WatchSelectionHandler(AuthSessionRepository repository, Token token, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument must be a RequestResult.SuccessResult, or this cast throws
        // ClassCastException before the token is saved.
        RequestResult.SuccessResult successResult = (RequestResult.SuccessResult) obj;
        Token token = this.token;
        final AuthSessionRepository authRepository = this.repository;
        // Variant 0 and every other value take the same path, saving token.getCode().
        switch (variant) {
            case 0:
                ((AuthStateHolder) authRepository.getUserCredentialsDatasource()).saveToken(token.getCode());
                return Unit.INSTANCE;
            default:
                ((AuthStateHolder) authRepository.getUserCredentialsDatasource()).saveToken(token.getCode());
                return Unit.INSTANCE;
        }
    }
}
