package api.request

import kotlinx.serialization.Serializable

/**
 * The contact form for a buying agent. email is null while the email toggle is off; callingCode and
 * phone are null while the phone toggle is off.
 */
@Serializable
data class PcaContactRequest(
    val salutation: String?,
    val name: String,
    val email: String?,
    val callingCode: String?,
    val phone: String?,
    val subject: String?,
    val message: String,
    val watchId: Long?,
    val phoneEnabled: Boolean?,
    val emailEnabled: Boolean,
    val pageSource: String?,
)
