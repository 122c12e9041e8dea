package app.chrono.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates [layoutId] with this view as its parent, so the layout's views become its children. */
fun ViewGroup.inflateView(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, true)
