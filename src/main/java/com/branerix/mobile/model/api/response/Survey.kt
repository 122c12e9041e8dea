/*
 * Serializable survey record with texts, two button labels, a URL and three tracking actions; no
 * field has a default, so every key is required.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Survey(
    val id: String,
    val title: String,
    val text: String,
    val ctaButton: String,
    val cancelButton: String,
    val url: String,
    val trackingActionShow: String,
    val trackingActionClose: String,
    val trackingActionGoTo: String,
)
