/*
 * Serializable request with optional attribute strings for one item, plus a local count that is
 * never serialized.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@RuntimeTypeAnnotation
@Serializable
data class NormeVioUpdateMiscInfoRequest(
    val otherAttributes: List<String>? = null,
    val normeVioItemId: Long,
) {

    @Transient
    val filledFieldsCount: Int = otherAttributes?.size ?: 0
}
