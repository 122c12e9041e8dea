/*
 * Serializable link data; every field but url is required, and url is read through UriSerializer
 * as an Android Uri, null if missing.
 */
package com.branerix.mobile.model.api.shared.norbenia

import android.net.Uri
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.serializer.UriSerializer

@Serializable
data class NorbeNiaDetailLinkDto(
    val disabled: Boolean,
    val label: String,
    val trackingEvent: String,
    val type: String,
    @Serializable(with = UriSerializer::class)
    val url: Uri? = null,
)
