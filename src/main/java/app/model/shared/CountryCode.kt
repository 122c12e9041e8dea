/*
 * Serializable wrapper that holds one country value as a string.
 */
package app.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class CountryCode(val country: String)
