/*
 * Serializable request with image ids and two flags for one item.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@RuntimeTypeAnnotation
@Serializable
data class NormeVioUpdateObdaLiaRequest(
    val imageIds: List<String>,
    val owned: Boolean,
    val unworn: Boolean,
    val normeVioItemId: Long,
) {

    /**
     * An empty imageIds becomes null and is filtered out, while both Booleans always count, so the
     * result is 2 or 3.
     */
    @Transient
    val filledFieldsCount: Int = listOf(imageIds.takeIf(List<String>::isNotEmpty), owned, unworn)
        .filterNotNull()
        .count()
}
