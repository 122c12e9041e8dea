/*
 * Serializable request body naming the item to delete by its Long id.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.request.NormeVioDeleteItemRequest")
data class NormeVioDeleteItemRequest(
    val normeVioItemId: Long,
)
