/*
 * Builds, at class load, a table from domain-kind ordinal to case number; only ordinal 1 is
 * mapped, to case 1, and every other slot stays 0.
 */
package app.favorite.ui;

public abstract class DomainKindSwitchMap {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$domain$DomainKind;

    static {
        int[] kindMap = new int[com.branerix.mobile.model.domain.DomainKind.values().length];
        try {
            com.branerix.mobile.model.domain.DomainKind.Companion companion = com.branerix.mobile.model.domain.DomainKind.Companion;
            // Guarded by NoSuchFieldError, so a missing constant leaves the table zeroed instead
            // of failing class initialisation.
            kindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chrono24$mobile$model$domain$DomainKind = kindMap;
    }
}
