/*
 * Serializable request body carrying the Long id of the hint to dismiss.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.request.NormeVioDismissHintRequest")
data class NormeVioDismissHintRequest(
    val hintId: Long,
)
