package themeattrs

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/** The colour that [attr] names in the theme of [view]'s context. */
@ColorInt
fun resolveThemeColor(view: View, @AttrRes attr: Int): Int {
    val value = TypedValue()
    view.context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(view.context, value.resourceId) else value.data
}
