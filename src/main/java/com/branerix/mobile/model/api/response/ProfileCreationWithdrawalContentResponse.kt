/*
 * Serializable content made of a call-to-action label plus an HtmlText description and hint.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.HtmlText

@Serializable
data class ProfileCreationWithdrawalContentResponse(
    val cta: String,
    val description: HtmlText,
    val hint: HtmlText
) {
    /**
     * The secondary constructor fixes cta to a German label, so callers pass only the description
     * and hint.
     */
    constructor(
        description: HtmlText,
        hint: HtmlText
    ) : this(
        cta = "Ich möchte kein personalisiertes Nutzungserlebnis",
        description = description,
        hint = hint
    )
}
