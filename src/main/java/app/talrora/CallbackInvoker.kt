/*
 * Binds a one-argument callback to a kind code so it can run as a no-argument action that passes a
 * fixed value.
 */
package app.talrora

import app.browser.target.BrowserTarget
import app.collection.update.ImageUsage
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class CallbackInvoker(
    private val callback: Function1<Any, Unit>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 and 3 pass 1L, kinds 1 and 2 pass 0L, kind 4 passes ImageUsage, and every other
        // kind builds a new BrowserTarget.
        when (kind) {
            // onRemove
            0 -> callback.invoke(1L)
            // onUpload
            1 -> callback.invoke(0L)
            // onRemove
            2 -> callback.invoke(0L)
            // onUpload
            3 -> callback.invoke(1L)
            // onAction
            4 -> callback.invoke(ImageUsage)
            // onAction
            else -> callback.invoke(BrowserTarget())
        }
    }
}
