package com.branerix.mobile.model.api.normevio.request

import kotlinx.serialization.Serializable

/**
 * Only normeVioItemId is required; other fields default to null and may be absent when
 * decoding.
 */
@Serializable
data class NormeVioUpdateCaseInfoRequestDto(
    val bezelMaterial: String? = null,
    val caseDiameterX: Float? = null,
    val caseDiameterY: Float? = null,
    val dialNumbers: String? = null,
    val glass: String? = null,
    val thickness: Float? = null,
    val normeVioItemId: Long,
    val waterproof: String? = null
)
