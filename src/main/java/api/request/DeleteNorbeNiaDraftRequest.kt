/*
 * Serializable request body that identifies one item by its Long id.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.request.DeleteNorbeNiaDraftRequest")
data class DeleteNorbeNiaDraftRequest(val id: Long)
