/*
 * Zero-argument Kotlin function whose result is chosen by the selector i fixed at construction:
 * the light palette, an authentication call, a constant true, or a new empty mutable state.
 */
package app.theme2;

import app.imageloader.ChronoNavigationKt;
import com.branerix.mobile.model.api.shared.UserRegisterOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.ComposeEmptyStateFactory;
import runtime.SnapshotStates;

public final class LazyValueSupplier implements Function0 {
    public final int i;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 5 and 6 have cases; any other value, such as 3, falls to default and returns a
        // new mutable state holding null on every call.
        switch (this.i) {
            case 0:
                return PaletteHolder.light;
            case 5:
                ChronoNavigationKt.showAuthentication(UserRegisterOrigin.Feed);
                return Unit.INSTANCE;
            case 6:
                return Boolean.TRUE;
            default:
                return SnapshotStates.mutableStateOf(null, ComposeEmptyStateFactory.policy);
        }
    }

    public LazyValueSupplier(int i) {
        this.i = i;
    }
}
