package com.branerix.mobile.feature.normevio.show.details

import E7.FormState
import android.net.Uri
import B6.Watch
import B6.CertificateUrlChanged
import B6.StateChanged
import B6.DismissHotWatchHint

/**
 * kind picks the action: 0 gives Watch, 1 gives CertificateUrlChanged, 2 gives StateChanged, and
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
            1 -> onAction(CertificateUrlChanged(value as Uri))
            2 -> onAction(StateChanged(value as FormState))
            else -> onAction(DismissHotWatchHint(value as Int))
        }
    }
}
