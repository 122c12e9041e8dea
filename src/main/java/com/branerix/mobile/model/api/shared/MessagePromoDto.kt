/*
 * Holds a promotional message with required headline and content text, plus an optional link
 * (converted by UriSerializer) and its label.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.serializer.UriSerializer

@Serializable
data class MessagePromoDto(
    val content: String,
    val headline: String,
    @Serializable(with = UriSerializer::class) val link: Uri? = null,
    val linkLabel: String? = null,
) {
    companion object {}
}
