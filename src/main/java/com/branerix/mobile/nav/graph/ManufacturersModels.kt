/*
 * Serializable Destination holding a whole SearchManufacturerDto, which itself needs a serializer
 * for this to compile.
 */
package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.api.search.SearchManufacturerDto
import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data class ManufacturersModels(
    val manufacturer: SearchManufacturerDto,
) : Destination
