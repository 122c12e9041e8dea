/*
 * Single-argument function that takes a ConsentData and passes it, with a stored index and enabled
 * flag, to the applyConsentType helper of one of two view models, so one class serves both the
 * initial and the settings screens.
 */
package app.consent.initial;

import app.model.shared.ConsentData;

import kotlin.jvm.functions.Function1;

public final class ConsentConfigDismissFunction implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final int index;

    /**
     * Arguments come in the order index, kind, enabled, which differs from the order of the
     * fields.
     */
    public ConsentConfigDismissFunction(int i, int i2, boolean z) {
        this.kind = i2;
        this.index = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object data) {
        // kind 0 targets the initial consent view model, any other value the settings one
        switch (this.kind) {
            case 0:
                ConsentData it = (ConsentData) data;
                return com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel.applyConsentType$lambda$4(this.index, this.enabled, it);
            default:
                ConsentData it2 = (ConsentData) data;
                return com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel.applyConsentType$lambda$4(this.index, this.enabled, it2);
        }
    }
}
