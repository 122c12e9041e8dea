/*
 * Serializable request carrying an optional list of functions for one item id.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable
data class NormeVioUpdateFunctionsRequest(
    val functions: List<String>? = null,
    val normeVioItemId: Long,
) {
    /**
     * A null list counts as 0; otherwise every entry counts, duplicates included.
     */
    val filledFieldsCount: Int
        get() = functions?.size ?: 0
}
