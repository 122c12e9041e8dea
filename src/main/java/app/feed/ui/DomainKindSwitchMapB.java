/*
 * Builds an ordinal table for DomainKind like DomainKindSwitchMap, but only ordinal 2 gets a
 * value, 1; every other ordinal keeps 0, and the length equals the number of DomainKind constants.
 */
package app.feed.ui;

import com.branerix.mobile.model.domain.DomainKind;

/**
 * Ordinal lookup table for a switch over {@link DomainKind}.
 */
public abstract class DomainKindSwitchMapB {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$domain$k;

    static {
        int[] mapping = new int[DomainKind
                .values().length];
        try {
            DomainKind.Companion companion = DomainKind.Companion;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$chrono24$mobile$model$domain$k = mapping;
    }
}
