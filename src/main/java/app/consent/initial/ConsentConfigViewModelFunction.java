/*
 * Single-argument function that passes a ConsentData, two stored indices and an enabled flag to
 * the applyConsentParty helper of either the initial or the settings view model, chosen by kind.
 */
package app.consent.initial;

import app.model.shared.ConsentData;

import kotlin.jvm.functions.Function1;

public final class ConsentConfigViewModelFunction implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final int firstIndex;
    public final int secondIndex;

    /**
     * Argument order is firstIndex, secondIndex, kind, enabled; for example (2, 5, 0, true)
     * targets the initial view model with indices 2 and 5 and the flag set.
     */
    public ConsentConfigViewModelFunction(int i, int i2, int i3, boolean z) {
        this.kind = i3;
        this.firstIndex = i;
        this.secondIndex = i2;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object data) {
        // kind 0 targets the initial consent view model, any other value the settings one
        switch (this.kind) {
            case 0:
                ConsentData it = (ConsentData) data;
                return com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel.applyConsentParty$lambda$2(this.firstIndex, this.secondIndex, this.enabled, it);
            default:
                ConsentData it2 = (ConsentData) data;
                return com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel.applyConsentParty$lambda$2(this.firstIndex, this.secondIndex, this.enabled, it2);
        }
    }
}
