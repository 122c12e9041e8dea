/*
 * Wraps a navigation controller as a no-argument callback; the kind fixed at construction picks
 * which back handler runs on invoke.
 */
package app.auth.nav;

import com.branerix.mobile.feature.auth.AuthenticationNavigationController;

import kotlin.jvm.functions.Function0;

public final class AuthNavigationAction implements Function0 {
    public final int kind;
    public final AuthenticationNavigationController controller;

    public AuthNavigationAction(AuthenticationNavigationController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the login back handler. Every other value falls through to the
        // registration handler, not only 1, so an unexpected kind never throws here.
        switch (kind) {
            case 0:
                return AuthenticationNavigationController.loginBackHandler(controller);
            default:
                return AuthenticationNavigationController.registrationBackHandler(controller);
        }
    }
}
