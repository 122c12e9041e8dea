/*
 * Serializable teaser tile carrying search parameters, a tile type and tracking data.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.Tracking
import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * An absent type defaults to TeaserTileType.Unknown; searchParameters is decoded through
 * JsonMapSerializer.
 */
@Serializable
data class TeaserTileDto(
    @Serializable(with = JsonMapSerializer::class)
    val searchParameters: SearchParameters? = null,
    val type: TeaserTileType = TeaserTileType.Unknown,
    val tracking: Tracking? = null
)
