package app.chrono.ui

import android.view.View
import android.view.ViewGroup

/** Makes this view as wide and as high as its parent. */
fun View.fillParent() {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
