/*
 * Process-wide holder: one shared instance plus a mutable static slot for the default image loader
 * settings.
 */
package app.image;

import loading.ImageLoaderDefaults;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public static ImageLoaderDefaults defaultImageLoader;
}
