/*
 * Request body for adding a custom item: manufacturer, model name, origin and the owned and unworn
 * flags are required, and the other details default to null.
 */
package com.branerix.mobile.model.api.normevio.request

import com.branerix.mobile.model.api.common.ManufacturerDto
import com.branerix.mobile.model.api.normevio.NormeVioAddItemOriginDto
import kotlinx.serialization.Serializable

/**
 * When decoding, fields with defaults may be left out, but a missing required field makes decoding
 * fail.
 */
@Serializable
data class NormeVioAddCustomItemRequestDto(
    val caseMaterial: String? = null,
    val dialColor: String? = null,
    val imageIds: List<String>? = null,
    val manufacturerModel: ManufacturerDto,
    val modelName: String,
    val origin: NormeVioAddItemOriginDto,
    val owned: Boolean,
    val refId: String? = null,
    val unworn: Boolean,
)
