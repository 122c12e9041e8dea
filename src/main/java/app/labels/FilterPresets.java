/*
 * Holds three shared a_2 values, each pairing a SectionContentLambda entry with false and a fixed
 * integer key.
 */
package app.labels;

import x0.a_2;

public abstract class FilterPresets {

    public static final a_2 newestFilter = new a_2(SectionContentLambda.deleteImageContent, false, 182662264);

    public static final a_2 priceFilter = new a_2(SectionContentLambda.ownThisWatchContent, false, 582528995);

    public static final a_2 distanceFilter = new a_2(SectionContentLambda.itemContent, false, 303102540);
}
