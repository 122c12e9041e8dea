/*
 * Request body for adding an existing product by its numeric id, with owned and unworn flags and
 * the origin of the add.
 */
package api.request

import com.branerix.mobile.model.api.shared.NormeVioAddItemOrigin
import com.branerix.mobile.model.api.shared.NormeVioAddItemPath
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only imageIds and path may be omitted from decoded input.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.request.NormeVioAddItemRequest")
data class NormeVioAddItemRequest(
    val imageIds: List<String>? = null,
    val origin: NormeVioAddItemOrigin,
    val owned: Boolean,
    val path: NormeVioAddItemPath? = null,
    val productId: Long,
    val unworn: Boolean,
)
