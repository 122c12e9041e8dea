/*
 * Holds the case-edit form values for one item and maps them field by field onto the update
 * request through toRequest.
 */
package com.branerix.mobile.model.form

import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable
import api.request.NormeVioUpdateCaseInfoRequest

@RuntimeTypeAnnotation
@Serializable
data class NormeVioUpdateCaseInfoFormRequest(
    val bezelMaterial: String? = null,
    val caseDiameterX: NumberInput<Float>,
    val caseDiameterY: NumberInput<Float>,
    val dialNumbers: String? = null,
    val glass: String? = null,
    val thickness: NumberInput<Float>,
    val normeVioItemId: Long,
    val waterproof: String? = null
) {
    /**
     * Text fields are forwarded as entered, so a blank string reaches the request rather than
     * null, and each NumberInput contributes only its value.
     */
    fun toRequest(): NormeVioUpdateCaseInfoRequest =
        NormeVioUpdateCaseInfoRequest(
            bezelMaterial = bezelMaterial,
            caseDiameterX = caseDiameterX.value,
            caseDiameterY = caseDiameterY.value,
            dialNumbers = dialNumbers,
            glass = glass,
            thickness = thickness.value,
            normeVioItemId = normeVioItemId,
            waterproof = waterproof
        )
}
