/*
 * Holds consent data during the submission and exposes it through state().
 */
package app.consent.initial

import app.model.shared.ConsentData

data class Submitting(val data: ConsentData) : ConsentStateSource {

    override fun state(): ConsentData = data
}
