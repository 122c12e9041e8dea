/*
 * Builds at class load a lookup from FilterGroupInputType ordinals to case numbers for switch
 * statements: IllustrationCheckbox 1, MaterialCheckbox 2, PriceSlider 3, and 0 for every other
 * constant.
 */
package app.result;

import com.branerix.mobile.model.api.response.FilterGroupInputType;

public abstract class FilterInputTypeMapping {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$api$response$FilterGroupInputType;

    static {
        // Sized to the enum's constant count at load time, so constants not listed keep slot 0 and
        // fall to a switch's default.
        int[] ordinals = new int[FilterGroupInputType.values().length];
        // Each lookup sits in its own try, so a missing constant only leaves its slot at 0 instead
        // of failing class initialization.
        try {
            ordinals[FilterGroupInputType.IllustrationCheckbox.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FilterGroupInputType.MaterialCheckbox.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FilterGroupInputType.PriceSlider.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$chrono24$mobile$model$api$response$FilterGroupInputType = ordinals;
    }
}
