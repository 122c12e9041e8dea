/*
 * Serializable request carrying an optional gender value for one item id.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable
data class NormeVioUpdateGenderRequest(
    val gender: String? = null,
    val normeVioItemId: Long,
) {
    /**
     * Yields 1 when gender is set and 0 when it is null.
     */
    val filledFieldsCount: Int
        get() = listOfNotNull(gender).size
}
