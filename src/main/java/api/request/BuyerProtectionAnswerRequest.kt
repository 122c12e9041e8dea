/*
 * Serializable request body whose four fields are all nullable strings, including a watch id that
 * other requests store as a Long.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.request.BuyerProtectionAnswerRequest")
data class BuyerProtectionAnswerRequest(
    val email: String?,
    val emailId: String?,
    val watchId: String?,
    val targetUrlType: String?
)
