/*
 * Serializable error entry with an optional type and a required HTML message; decoding fails
 * without htmlMessage.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.HtmlText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.response.ErrorDetail")
data class ErrorDetail(
    @SerialName("type") val type: String? = null,
    @SerialName("htmlMessage") val htmlMessage: HtmlText,
)
