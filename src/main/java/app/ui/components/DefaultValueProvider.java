/*
 * Maps a variant number to a no-argument action that returns Unit, and only variant 23 has a side
 * effect.
 */
package app.ui.components;

import com.branerix.mobile.model.api.shared.UserRegisterOrigin;
import app.imageloader.ChronoNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int variant;

    public DefaultValueProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 23:
                // This case has a side effect. It opens authentication with source ObdaLia,
                // then returns Unit.
                ChronoNavigationKt.showAuthentication(UserRegisterOrigin.NormeVio);
                return Unit.INSTANCE;
            // Variants 24, 27 and 28 and any other value return Unit with no side effect.
            case 24:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
