/*
 * Immutable image-loading options with fixed defaults. Hardware bitmaps, RGB565 and inexact sizes
 * are allowed, precision favours performance, and concurrency is 4.
 */
package app.image;

import options.Precision;

public final class ImageOptions {
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean allowInexactSize;
    public final int concurrency;
    public final Precision precision;

    public ImageOptions() {
        this.precision = Precision.RESPECT_PERFORMANCE;
        this.allowHardware = true;
        this.allowRgb565 = true;
        this.allowInexactSize = true;
        this.concurrency = 4;
    }
}
