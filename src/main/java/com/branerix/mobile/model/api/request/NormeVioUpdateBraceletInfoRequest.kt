/*
 * Serializable request carrying optional bracelet details for one item id.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable
data class NormeVioUpdateBraceletInfoRequest(
    val braceletColor: String? = null,
    val braceletMaterial: String? = null,
    val clasp: String? = null,
    val claspMaterial: String? = null,
    val normeVioItemId: Long,
) {
    /**
     * Counts only the non-null fields among the four, so setting color and clasp gives 2; a blank
     * string still counts.
     */
    val filledFieldsCount: Int
        get() = listOfNotNull(braceletColor, braceletMaterial, clasp, claspMaterial).size
}
