package colorfilters

import android.graphics.ColorFilter
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/** A filter that draws [color] over the drawable's opaque pixels (source-atop). */
fun createSrcAtopColorFilter(color: Int): ColorFilter? =
    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
