/*
 * Wraps the country list that a serialized response body carries.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.CountryDto

@Serializable
data class CountriesResponse(
    val countries: List<CountryDto>,
)
