package com.branerix.mobile.model.api.normevio.request

import kotlinx.serialization.Serializable

/**
 * functions defaults to null; normeVioItemId has no default and is required.
 */
@Serializable
data class NormeVioUpdateFunctionsRequestDto(
    val functions: List<String>? = null,
    val normeVioItemId: Long
)
