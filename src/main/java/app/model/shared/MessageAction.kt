/*
 * Serializable, mutable action attached to a message; every field defaults to null, so keys
 * missing from the input still decode.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.MessageAction")
data class MessageAction(
    var type: String? = null,
    var actionLink: String? = null,
    var actionLabel: String? = null,
    var buttonClass: String? = null
)
