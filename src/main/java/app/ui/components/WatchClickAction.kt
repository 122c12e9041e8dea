package app.ui.components

import com.branerix.mobile.model.api.shared.Watch

class WatchClickAction(
    val callback: (Watch) -> Unit,
    val watch: Watch,
    val mode: Int,
) : () -> Unit {
    /**
     * The two-argument form defaults to mode 2, which skips the callback for sold watches.
     */
    constructor(watch: Watch, callback: (Watch) -> Unit) : this(callback, watch, 2)

    override fun invoke() {
        when (mode) {
            // favourite click
            0 -> callback(watch)
            // item click
            1 -> callback(watch)
            // open item, only while it is not sold
            else -> if (!watch.sold) {
                callback(watch)
            }
        }
    }
}
