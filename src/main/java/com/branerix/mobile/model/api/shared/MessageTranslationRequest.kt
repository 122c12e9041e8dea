/*
 * Serializable payload pairing a text body with a required url, which UriSerializer converts to
 * and from Uri.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.serializer.UriSerializer

@Serializable
data class MessageTranslationRequest(
    val body: String,
    @Serializable(with = UriSerializer::class) val url: Uri
) {
    companion object {}
}
