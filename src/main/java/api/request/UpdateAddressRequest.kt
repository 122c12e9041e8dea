/*
 * Serializable address payload: all eight fields are non-null strings without defaults, so each
 * must be supplied.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressRequest(
    val city: String,
    val country: String,
    val firstName: String,
    val lastName: String,
    val region: String,
    val street1: String,
    val street2: String,
    val zipCode: String
)
