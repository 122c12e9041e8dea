/*
 * Holds three shared a_2 values, each pairing a content lambda with false and a fixed integer key.
 */
package app.presets;

import app.compose.runtime.a_2;

public abstract class SortPresets {

    public static final a_2 newestFirst = new a_2(ListingFormLambda.YourPriceSection, false, -1040148926);

    public static final a_2 priceAscending = new a_2(ListingFormLambda.PriceInputSection, false, -1226241263);

    public static final a_2 priceDescending = new a_2(PriceMoreInfoContent.INSTANCE, false, 1493381434);
}
