/*
 * Carries the state of a serializable custom-item form and turns it into the submission request
 * through toRequest. Optional fields default to null or empty strings so an unfinished form can be
 * stored, while origin must always be given.
 */
package com.branerix.mobile.model.form

import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable
import api.request.NormeVioAddCustomItemRequest
import app.model.shared.ProductDetailsDto
import com.branerix.mobile.model.api.shared.NormeVioAddItemOrigin

@RuntimeTypeAnnotation
@Serializable
data class NormeVioAddCustomItemFormRequest(
    val caseMaterial: LabeledValueDto? = null,
    val dialColor: LabeledValueDto? = null,
    val manufacturerModel: ManufacturerDto? = null,
    val modelName: String = "",
    val origin: NormeVioAddItemOrigin,
    val owned: Boolean? = null,
    val refId: String = "",
    val unworn: Boolean? = null,
    val appliedCatalogItemProductDetails: ProductDetailsDto? = null,
) {
    /**
     * Throws IllegalArgumentException while manufacturerModel, owned or unworn is still null, so
     * it must run only after those are set. An empty imageIds list and a blank refId such as "  "
     * are sent as null, and labeled values are reduced to their value.
     */
    fun toRequest(imageIds: List<String>): NormeVioAddCustomItemRequest {
        return NormeVioAddCustomItemRequest(
            caseMaterial = caseMaterial?.value,
            dialColor = dialColor?.value,
            imageIds = imageIds.takeIf { it.isNotEmpty() },
            manufacturerModel = requireNotNull(manufacturerModel),
            modelName = modelName,
            origin = origin,
            owned = requireNotNull(owned),
            refId = refId.takeIf { it.isNotBlank() },
            unworn = requireNotNull(unworn),
        )
    }
}
