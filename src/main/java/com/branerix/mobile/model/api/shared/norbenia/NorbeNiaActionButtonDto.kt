/*
 * Models one serializable action button, with its url converted through UriSerializer.
 */
package com.branerix.mobile.model.api.shared.norbenia

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * displayType and url default to null when missing from the input.
 */
@Serializable
data class NorbeNiaActionButtonDto(
    val disabled: Boolean,
    val displayType: NorbeNiaActionButtonType? = null,
    val label: String,
    val trackingEvent: String,
    val type: NorbeNiaActionType,
    val url: @Serializable(UriSerializer::class) Uri? = null,
)
