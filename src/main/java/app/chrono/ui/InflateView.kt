package app.chrono.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.view.layout.ViewSizer

/** Inflates [layoutRes] into this group, as its last child, and lays it out as [configure] sets. */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int, configure: (ViewSizer.() -> Unit)? = null): View =
    inflateChild(layoutRes, configure)
