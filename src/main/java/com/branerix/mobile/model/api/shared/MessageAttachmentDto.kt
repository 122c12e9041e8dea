/*
 * Holds one message attachment's metadata, with its URIs decoded through UriSerializer.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * image and unsafe have no defaults, so input missing either one fails to decode.
 */
@Serializable
data class MessageAttachmentDto(
    val contentType: String? = null,
    val filename: String? = null,
    val image: Boolean,
    @Serializable(with = UriSerializer::class)
    val thumbnail: Uri? = null,
    val unsafe: Boolean,
    @Serializable(with = UriSerializer::class)
    val url: Uri? = null
)
