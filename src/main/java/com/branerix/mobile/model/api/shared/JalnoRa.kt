/*
 * Holds one agent's contact card (names, text, email, phone, image URLs and optional language and
 * WhatsApp fields) as a value that kotlinx.serialization can decode and encode.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

/**
 * The five properties with defaults may be missing from decoded input, and the nullable lists then
 * stay null. Every other property is required, so decoding fails when one of them is absent.
 */
@Serializable
data class JalnoRa(
    val agent: String,
    val agentSuffix: String,
    val bubbleText1: String,
    val bubbleText2: String,
    val email: String,
    val emailConcerns: List<String>? = null,
    val emailSubject: String = "",
    val fullImageUrl: String,
    val headline: String,
    val imageUrl: String,
    val languages: List<String>? = null,
    val pageSource: String,
    val phoneFormatted: String,
    val phoneNumber: String,
    val whatsappLinkText: String? = null,
    val whatsappContactLink: String? = null,
    val subline: String,
    val thumbnailUrl: String
) {
    /**
     * An empty companion still allows extensions on JalnoRa.Companion.
     */
    companion object
}
