package com.branerix.mobile.model.api.normevio.request

import com.branerix.mobile.model.api.common.FrequencyDto
import kotlinx.serialization.Serializable

/**
 * Only normeVioItemId is required; unset caliber fields, including the nested frequency,
 * default to null.
 */
@Serializable
data class NormeVioUpdateCaliberInfoRequestDto(
    val baseCaliber: String? = null,
    val caliber: String? = null,
    val frequency: FrequencyDto? = null,
    val jewelNumber: Int? = null,
    val movementType: String? = null,
    val powerReserve: Int? = null,
    val normeVioItemId: Long,
)
