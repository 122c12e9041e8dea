package navbarutils

import android.content.Context
import kotlin.math.roundToInt

/** The side of a navigation bar icon view in pixels: a 48dp touch target. */
fun iconSize(context: Context): Int = (48 * context.resources.displayMetrics.density).roundToInt()

/** The padding around the image of a navigation bar icon view in pixels, 12dp on each side. */
fun iconPadding(context: Context): Int = (12 * context.resources.displayMetrics.density).roundToInt()
