/*
 * Lists the search quick filter types, serialized through their own serializer.
 */
package com.branerix.mobile.model.api.search

import kotlinx.serialization.Serializable
import unnamed.QuickFilterTypeDtoSerializer

@Serializable(with = QuickFilterTypeDtoSerializer::class)
enum class QuickFilterTypeDto {
    Unknown,
    Certified,
}
