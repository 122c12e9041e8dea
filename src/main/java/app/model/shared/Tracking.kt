/*
 * Serializable tracking labels for an event; all three are optional and default to null.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.Tracking")
data class Tracking(val eventContext: String? = null, val eventLabel: String? = null, val pageGroup: String? = null)
