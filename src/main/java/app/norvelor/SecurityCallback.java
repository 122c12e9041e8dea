/*
 * Adapts a SecurityController to a one-argument function whose behaviour is fixed by kind: 0 fills
 * a PayloadBuilder, and any other value records a screen view through a ScreenEventBuilder.
 */
package app.norvelor;

import app.di.PayloadBuilder;
import app.di.ScreenEventBuilder;

import com.branerix.mobile.feature.obdalia.subpages.security.SecurityController;

import kotlin.jvm.functions.Function1;

public final class SecurityCallback implements Function1 {
    public final int kind;
    public final SecurityController controller;

    public SecurityCallback(SecurityController securityController, int i) {
        this.kind = i;
        this.controller = securityController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must match the kind: passing a ScreenEventBuilder to kind 0, or the
                // reverse, fails the cast with ClassCastException.
                return SecurityController.fillPayload(this.controller, (PayloadBuilder) obj);
            default:
                return SecurityController.trackScreenView(this.controller, (ScreenEventBuilder) obj);
        }
    }
}
