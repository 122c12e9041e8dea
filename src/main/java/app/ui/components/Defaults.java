/*
 * Holds one shared size constant.
 */
package app.ui.components;

public abstract class Defaults {
    /**
     * Copied from CarouselAnimations.defaultWidth when this class initialises.
     */
    public static final float dimension = CarouselAnimations.defaultWidth;
}
