/*
 * Wraps a navigation controller as a one-argument callback. The kind picks the handler and also
 * decides what type the single argument is cast to before it is passed on.
 */
package app.auth.nav;

import com.branerix.mobile.feature.auth.AuthenticationNavigationController;
import com.branerix.mobile.model.state.EntryState;

import kotlin.jvm.functions.Function1;

public final class AuthNavigationArgAction implements Function1 {
    public final int kind;
    public final AuthenticationNavigationController controller;

    public AuthNavigationArgAction(AuthenticationNavigationController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 expect an onboarding entry state, and kind 2 or any other value expects a
        // String. A wrong argument type fails with ClassCastException at the cast.
        switch (kind) {
            case 0:
                return AuthenticationNavigationController.loginOnboardingHandler(controller, (EntryState.Onboarding) obj);
            case 1:
                return AuthenticationNavigationController.registrationOnboardingHandler(controller, (EntryState.Onboarding) obj);
            default:
                return AuthenticationNavigationController.passwordResetBack(controller, (String) obj);
        }
    }
}
