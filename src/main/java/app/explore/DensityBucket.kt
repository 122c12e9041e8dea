package app.explore

import android.util.DisplayMetrics

/**
 * The display's density rounded up to the nearest standard bucket in dpi (ldpi 120 to xxxhdpi 640),
 * which the backend uses to pick image sizes. Densities above xxxhdpi stay at 640.
 */
val DisplayMetrics.densityBucket: Int
    get() = listOf(
        DisplayMetrics.DENSITY_LOW,
        DisplayMetrics.DENSITY_MEDIUM,
        DisplayMetrics.DENSITY_HIGH,
        DisplayMetrics.DENSITY_XHIGH,
        DisplayMetrics.DENSITY_XXHIGH,
        DisplayMetrics.DENSITY_XXXHIGH,
    ).firstOrNull { densityDpi <= it } ?: DisplayMetrics.DENSITY_XXXHIGH

fun densityBucket(displayMetrics: DisplayMetrics): Int = displayMetrics.densityBucket
