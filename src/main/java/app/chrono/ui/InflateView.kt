package app.chrono.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import views.ChildLayoutScope

/** Inflates [layoutRes] into this group, as its last child, and lays it out as [configure] sets. */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int, configure: (ChildLayoutScope.() -> Unit)? = null): View =
    inflateChild(layoutRes, configure)
