/*
 * Pairs a button style with its display text, decoded through kotlinx.serialization.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CtaInboxButton(
    val style: CtaInboxButtonStyle,
    val text: String,
)
