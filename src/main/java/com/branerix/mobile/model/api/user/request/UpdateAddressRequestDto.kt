/*
 * Serializable request body that holds a full postal address, with every field a required,
 * non-null string.
 */
package com.branerix.mobile.model.api.user.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressRequestDto(
    val city: String,
    val country: String,
    val firstName: String,
    val lastName: String,
    val region: String,
    val street1: String,
    val street2: String,
    val zipCode: String
)
