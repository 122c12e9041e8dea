/*
 * Builds an int table indexed by DomainKind ordinal when the class is first loaded: ordinals 0, 1
 * and 2 map to 1, 2 and 3, and any further ordinal stays 0.
 */
package app.feed.ui;

import com.branerix.mobile.model.domain.DomainKind;

/**
 * Ordinal lookup table for a switch over {@link DomainKind}.
 */
public abstract class DomainKindSwitchMap {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$domain$k;

    static {
        // Sized by values().length; each write sits in its own try, so a NoSuchFieldError skips
        // only that entry.
        int[] mapping = new int[DomainKind.values().length];
        try {
            DomainKind.Companion companion = DomainKind.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            DomainKind.Companion companion = DomainKind.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            DomainKind.Companion companion = DomainKind.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$chrono24$mobile$model$domain$k = mapping;
    }
}
