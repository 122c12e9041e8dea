package com.branerix.mobile.feature.normevio.show.details

import android.net.Uri
import app.ui.components.FormState
import app.watch.action.DismissHotWatchHint
import app.watch.action.OpenCertificate
import app.watch.action.Update
import app.watch.action.Watch

/**
 * kind picks the action: 0 gives Watch, 1 gives OpenCertificate, 2 gives Update, and
 * any other value gives DismissHotWatchHint.
 */
class DetailsActionAdapter(
    private val onAction: (NormeVioShowAction) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * A null value, or one of the wrong type for the chosen kind, fails its cast and throws.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onAction(Watch(value as Long))
            1 -> onAction(OpenCertificate(value as Uri))
            2 -> onAction(Update(value as FormState))
            else -> onAction(DismissHotWatchHint(value as Int))
        }
    }
}
