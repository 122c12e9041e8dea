/*
 * Serializable request body holding a product id, an origin, owned and unworn flags, and optional
 * image ids and path.
 */
package com.branerix.mobile.model.api.normevio.request

import com.branerix.mobile.model.api.normevio.NormeVioAddItemOriginDto
import com.branerix.mobile.model.api.normevio.NormeVioAddItemPathDto
import kotlinx.serialization.Serializable

/**
 * When decoding, imageIds and path may be absent and become null, but the other four fields must
 * be present.
 */
@Serializable
data class NormeVioAddItemRequestDto(
    val imageIds: List<String>? = null,
    val origin: NormeVioAddItemOriginDto,
    val owned: Boolean,
    val path: NormeVioAddItemPathDto? = null,
    val productId: Long,
    val unworn: Boolean,
)
