/*
 * Serializable phone number split into a numeric country code and a string number.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable

@Serializable
public data class PhoneNumberDto(
    val countryCode: Int,
    val phoneNumber: String,
) {
    public companion object
}
