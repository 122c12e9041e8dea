/*
 * Turns a parameterless callback into one of four fixed actions sent to onAction, chosen by kind:
 * 0 sends OnReload, 1 OnDismissOptions, 2 OnClose, any other value
 * CloseOptionsMenuBottomSheet.instance.
 */
package com.branerix.mobile.feature.normevio.show.details

import app.watch.action.CloseOptionsMenuBottomSheet
import app.watch.action.OnClose
import app.watch.action.OnDismissOptions
import app.watch.action.OnReload

class DetailsNoArgActionAdapter(
    private val onAction: (NormeVioShowAction) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onAction(OnReload)
            1 -> onAction(OnDismissOptions)
            2 -> onAction(OnClose)
            else -> onAction(CloseOptionsMenuBottomSheet.instance)
        }
    }
}
