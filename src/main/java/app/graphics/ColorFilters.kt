package app.graphics

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/** A filter that paints [color] over the drawn pixels and keeps their transparency. */
fun createSrcAtopColorFilter(color: Int): ColorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
