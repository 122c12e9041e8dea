package api.request

import kotlinx.serialization.Serializable

/**
 * A phone number to store for the user, with the region code of its calling code.
 */
@Serializable
data class PhoneNumberRequest(
    val regionCode: String,
    val phoneNumber: String,
)
