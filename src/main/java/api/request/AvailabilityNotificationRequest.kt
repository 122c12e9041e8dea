/*
 * Serializable request body that holds only a numeric watch id.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.request.AvailabilityNotificationRequest")
data class AvailabilityNotificationRequest(val watchId: Long)
