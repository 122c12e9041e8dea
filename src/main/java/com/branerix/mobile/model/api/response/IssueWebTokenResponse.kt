/*
 * Decodes a response whose single url field UriSerializer converts into an Android Uri.
 */
package com.branerix.mobile.model.api.response

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

@Serializable
data class IssueWebTokenResponse(
    @Serializable(with = UriSerializer::class)
    val url: Uri,
)
