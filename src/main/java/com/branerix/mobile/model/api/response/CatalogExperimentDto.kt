/*
 * Serializable response that holds a title, headline and body text, plus search parameters for an
 * aggregator tile.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * None of the fields has a default, so all four must be present when decoding;
 * aggregatorTileParams is handled by JsonMapSerializer.
 */
@Serializable
data class CatalogExperimentDto(
    val title: String,
    val headline: String,
    val content: String,

    @Serializable(with = JsonMapSerializer::class)
    val aggregatorTileParams: SearchParameters,
)
