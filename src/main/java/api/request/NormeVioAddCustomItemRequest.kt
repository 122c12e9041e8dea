/*
 * Request body for adding a custom item described by its model name, manufacturer and optional
 * case material and dial colour, encoded with kotlinx.serialization.
 */
package api.request

import com.branerix.mobile.model.api.shared.NormeVioAddItemOrigin
import com.branerix.mobile.model.api.shared.ManufacturerDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable properties default to null, so decoded input may omit them; decoding fails if any other
 * property is missing.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.request.NormeVioAddCustomItemRequest")
data class NormeVioAddCustomItemRequest(
    val caseMaterial: String? = null,
    val dialColor: String? = null,
    val imageIds: List<String>? = null,
    val manufacturerModel: ManufacturerDto,
    val modelName: String,
    val origin: NormeVioAddItemOrigin,
    val owned: Boolean,
    val refId: String? = null,
    val unworn: Boolean,
)
