/*
 * The table is sized to the number of CategoryType constants. The catch lets class loading finish
 * if TopModels is missing from the enum at run time.
 */
package app.tracking;

import com.branerix.mobile.model.api.response.CategoryType;

// Ordinal lookup table used when switching over CategoryType
public abstract class ResponseTypeMapping {
    public static final int[] categoryTypeSwitchMap;

    static {
        int[] ordinals = new int[CategoryType.values().length];
        try {
            CategoryType topModels = CategoryType.TopModels;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        categoryTypeSwitchMap = ordinals;
    }
}
