/*
 * ConsentUiState holding ConsentData; toContentState returns itself and toString labels it
 * Content.
 */
package app.consent.ui

import app.model.shared.ConsentData

data class ConsentContent(
    val consentData: ConsentData,
) : ConsentUiState {
    override fun toContentState(): ConsentContent = this

    override fun toString(): String = "Content(consentData=$consentData)"
}
