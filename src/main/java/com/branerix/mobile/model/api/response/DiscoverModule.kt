/*
 * Enumerates the DiscoverModule kinds, whose encoding and decoding are handed entirely to
 * DiscoverModuleSerializer instead of the default enum serializer.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import serializers.DiscoverModuleSerializer

@Serializable(with = DiscoverModuleSerializer::class)
@ApiModelMarker
enum class DiscoverModule {
    Todos,
    TopModels,
    TopBrands,
    LastViewed,
    Benefits,
    SecurityModules,
    VisitorCategories,
    Teaser,
    Unknown
}
