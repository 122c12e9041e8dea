/*
 * Wraps one required PhoneNumbers object as the whole serialized response.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumbersResponse(val phoneNumbers: PhoneNumbers)
