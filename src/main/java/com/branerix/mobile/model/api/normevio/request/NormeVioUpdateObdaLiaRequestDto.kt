/*
 * Serializable request body pairing image ids and owned/unworn flags with one item id.
 */
package com.branerix.mobile.model.api.normevio.request

import kotlinx.serialization.Serializable

@Serializable
data class NormeVioUpdateObdaLiaRequestDto(
    val imageIds: List<String>,
    val owned: Boolean,
    val unworn: Boolean,
    val normeVioItemId: Long
)
