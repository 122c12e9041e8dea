package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.api.common.FrequencyDto
import kotlinx.serialization.Serializable
import unnamed.NavData

/**
 * Only normeVioItemId is required; any omitted movement field decodes as null.
 */
@Serializable
data class NormeVioEditItemMovementData(
    val baseCaliber: String? = null,
    val caliber: String? = null,
    val frequency: FrequencyDto? = null,
    val jewelNumber: Int? = null,
    val movementType: String? = null,
    val powerReserve: Int? = null,
    val normeVioItemId: Long,
) : NavData
