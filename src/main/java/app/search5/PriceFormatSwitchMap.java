/*
 * Builds, once at class load, an int array with one slot per PriceFormat constant; slot 2 is set
 * to 1 and every other slot stays 0.
 */
package app.search5;

import com.branerix.mobile.model.domain.PriceFormat;

public abstract class PriceFormatSwitchMap {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$domain$PriceFormat;

    static {
        int[] ordinals = new int[PriceFormat.values().length];
        // a constant missing at runtime is skipped
        try {
            PriceFormat.Companion companion = PriceFormat.Companion;
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chrono24$mobile$model$domain$PriceFormat = ordinals;
    }
}
