/*
 * Pairs a year type with a year that decodes as null when absent.
 */
package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaYearOfManufactureDto(
    val yearType: NorbeNiaYearTypeDto,
    val year: Int? = null
)
