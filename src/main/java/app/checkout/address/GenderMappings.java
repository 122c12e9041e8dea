/*
 * Fills an int array sized to Gender.values() once, at class initialization: Male maps to 1,
 * Female to 2, Other to 3, and any further constant keeps the default 0.
 */
package app.checkout.address;

import com.branerix.mobile.model.domain.Gender;

/// Switch lookup table from Gender constants to case numbers.
public abstract class GenderMappings {
    public static final int[] $SwitchMap$com$chrono24$mobile$model$domain$Gender;

    static {
        int[] mapping = new int[Gender.values().length];
        // Separate guards keep one missing constant from stopping the other entries.
        try {
            mapping[Gender.Male.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Gender.Female.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Gender.Other.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chrono24$mobile$model$domain$Gender = mapping;
    }
}
