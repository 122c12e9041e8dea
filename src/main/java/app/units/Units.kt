package app.units

import android.view.View
import kotlin.math.roundToInt

/** [dp] density-independent pixels in this view's screen pixels, rounded. */
fun View.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
