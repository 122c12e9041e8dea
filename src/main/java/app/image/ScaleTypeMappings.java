/*
 * Fills ordinal-to-case tables for data sources, ImageView scale types and Coil scales; unset
 * slots stay 0, which matches no numbered case. Each assignment sits in its own try, so a
 * NoSuchFieldError on one constant leaves the other entries in place. Only the scale-type table is
 * kept in a field.
 */
package app.image;

import android.widget.ImageView;

import coil.decode.DataSource;
import coil.size.Scale;

// Ordinal lookup tables for switches over these enums.
public abstract class ScaleTypeMappings {
    public static final int[] scaleTypeMapping;

    static {
        int[] dataSourceMapping = new int[DataSource.values().length];
        try {
            dataSourceMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DataSource source = DataSource.MEMORY_CACHE;
            dataSourceMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DataSource source = DataSource.MEMORY_CACHE;
            dataSourceMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DataSource source = DataSource.MEMORY_CACHE;
            dataSourceMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from values(), so every scale type's ordinal has a slot.
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        try {
            // FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE map to 1 through 4; every other
            // scale type reads 0.
            scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        scaleTypeMapping = scaleTypes;
        int[] scaleMapping = new int[Scale.values().length];
        try {
            scaleMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Scale scale = Scale.FILL;
            scaleMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
