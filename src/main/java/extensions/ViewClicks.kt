package extensions

import android.view.View

/** Runs [action] on each click of this view; a null view is left alone. */
fun View?.onClick(action: () -> Unit) {
    this?.setOnClickListener { action() }
}
