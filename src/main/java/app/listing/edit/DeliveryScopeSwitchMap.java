/*
 * Builds a table once, at class load, that maps each delivery-scope constant's ordinal to a case
 * number from 1 to 4 for use in a switch.
 */
package app.listing.edit;

import com.branerix.mobile.model.api.shared.ScopeOfDelivery;

public abstract class DeliveryScopeSwitchMap {
    // Switch case index for each scope of delivery, indexed by ordinal
    public static final int[] SCOPE_OF_DELIVERY_CASES;

    static {
        int[] cases = new int[ScopeOfDelivery.values().length];
        // Each lookup is guarded separately, so a constant missing at runtime leaves its slot at 0
        // rather than failing class initialization.
        try {
            cases[ScopeOfDelivery.WatchOnly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[ScopeOfDelivery.WithBox.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[ScopeOfDelivery.WithPapers.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[ScopeOfDelivery.WithBoxAndPapers.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        SCOPE_OF_DELIVERY_CASES = cases;
    }
}
