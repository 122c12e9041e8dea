/*
 * Exposes two fixed id arrays, of two and seven entries, as public static fields with no logic
 * around them.
 */
package app.resources;

/** Attribute id arrays of two styleables. */
abstract public class AttrIds {
    final static public int[] attrIdsPrimary = {
            2130969266,
            2130969738
    };

    final static public int[] attrIdsSecondary = {
            16842931,
            2130969284,
            2130969285,
            2130969287,
            2130969336,
            2130969350,
            2130969351,
    };

}
