package viewutils

import android.view.View
import android.view.ViewGroup

/** Makes this view only as large as its content in both directions. */
fun View.wrapContent() {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
