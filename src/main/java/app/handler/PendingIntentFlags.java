/*
 * Computes a flag word for creating a PendingIntent once, from the device's SDK level.
 */
package app.handler;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int pendingIntentFlags;

    static {
        // PendingIntent.FLAG_MUTABLE on API 31 and later
        pendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 33_554_432 : 0;
    }
}
