/*
 * Serializable response holding a required list of SearchManufacturer entries.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SearchManufacturersResponse(
	val manufacturers: List<SearchManufacturer>
)
