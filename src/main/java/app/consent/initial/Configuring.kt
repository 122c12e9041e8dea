/*
 * Wraps consent data as the editable state and exposes it through state().
 */
package app.consent.initial

import app.model.shared.ConsentData

data class Configuring(val data: ConsentData) : ConsentStateSource {

    override fun state(): ConsentData = data
}
