/*
 * Serializable watch summary with a required thumbnail Uri decoded through UriSerializer.
 */
package com.branerix.mobile.model.api.shared.norbenia

import android.net.Uri
import app.model.shared.MoneyDto
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * Both price fields default to null when absent.
 */
@Serializable
data class NorbeNiaBasicWatchDto(
    val certified: Boolean,
    val price: NorbeNiaMoneyDto? = null,
    val thumbnailUrl: @Serializable(UriSerializer::class) Uri,
    val title: String,
    val watchPrice: MoneyDto? = null
)
