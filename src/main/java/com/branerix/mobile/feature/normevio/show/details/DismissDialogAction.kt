/*
 * Hides a dialog and reports an id to the callback. Kind 0 sends the hot watch hint id, or null
 * when there is no hot watch, and hides afterwards. Other kinds hide first and then send the item
 * id.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.runtime.MutableState
import app.watch.action.NormeVioItemData

internal class DismissDialogAction(
    private val callback: (Any?) -> Unit,
    private val data: NormeVioItemData,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind != 0) {
            visibleState.value = false

            callback(data.itemId)
        } else {
            callback(data.hotWatch?.hintId)

            visibleState.value = false
        }

        return Unit
    }
}
