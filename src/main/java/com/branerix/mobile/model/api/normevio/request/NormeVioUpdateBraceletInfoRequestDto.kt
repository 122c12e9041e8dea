package com.branerix.mobile.model.api.normevio.request

import kotlinx.serialization.Serializable

/**
 * Only normeVioItemId is required; every bracelet field defaults to null.
 */
@Serializable
data class NormeVioUpdateBraceletInfoRequestDto(
    val braceletColor: String? = null,
    val braceletMaterial: String? = null,
    val clasp: String? = null,
    val claspMaterial: String? = null,
    val normeVioItemId: Long,
)
