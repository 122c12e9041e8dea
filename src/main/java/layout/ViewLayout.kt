package layout

import android.view.View
import android.view.ViewGroup

/** Makes this view as wide as its parent, and as high as its content. */
fun View.fillParentWidth() {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
