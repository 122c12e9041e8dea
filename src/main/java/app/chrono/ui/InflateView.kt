package app.chrono.ui

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Inflates [layoutRes] into this group, as its last child. */
fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View = inflateChild(layoutRes)
