/*
 * Serializable country entry; decoding needs all six fields, since none has a default.
 */
package app.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class CountryDto(
    val callingCode: String,
    val checkoutEnabled: Boolean,
    val code: String,
    val currency: String,
    val displayName: String,
    val top: Boolean
)
