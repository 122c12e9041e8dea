/*
 * Wraps an optional callback as a function whose kind decides how invoking runs it: 0 posts it to
 * the main looper, 1 runs it at once if non-null, and any other kind runs it at once.
 */
package com.branerix.mobile.viewcontroller

import android.os.Handler
import android.os.Looper

class ClickAction : () -> Unit {

    constructor(kind: Int, action: (() -> Unit)?) {
        this.kind = kind
        this.action = action
    }

    override fun invoke() {
        when (kind) {
            // Runs the action later on the main thread
            0 -> {
                val mainThreadAction = ClickAction(2, action)
                Handler(Looper.getMainLooper()).post { mainThreadAction() }
            }
            1 -> action?.invoke()
            else -> action!!.invoke()
        }
    }

    val action: (() -> Unit)?
    val kind: Int
}
