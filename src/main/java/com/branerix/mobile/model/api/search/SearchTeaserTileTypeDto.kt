/*
 * Lists search teaser tile types, serialized by SearchTeaserTileTypeSerializer instead of the
 * default enum name mapping.
 */
package com.branerix.mobile.model.api.search

import kotlinx.serialization.Serializable
import unnamed.SearchTeaserTileTypeSerializer

@Serializable(SearchTeaserTileTypeSerializer::class)
enum class SearchTeaserTileTypeDto {
    Certified,
    Unknown;
}
