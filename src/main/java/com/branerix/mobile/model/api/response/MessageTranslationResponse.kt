/*
 * Carries message text plus a translated flag; decoding requires both keys.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MessageTranslationResponse(
    val text: String,
    val translated: Boolean,
)
