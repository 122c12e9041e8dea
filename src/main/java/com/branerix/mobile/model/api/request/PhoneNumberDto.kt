/*
 * Serializable phone number: an integer country code plus the number kept as a string.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@Serializable
@RuntimeTypeAnnotation
data class PhoneNumberDto(
    val countryCode: Int,
    val phoneNumber: String,
)
