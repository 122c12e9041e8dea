/*
 * Describes a registration opt-in: a declaration id, its HTML text and a validation type.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.HtmlText
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the three is missing.
 */
@Serializable
data class RegistrationOptIn(
    val declarationId: Int,
    val htmlText: HtmlText,
    val validationType: RegistrationOptInType
)
