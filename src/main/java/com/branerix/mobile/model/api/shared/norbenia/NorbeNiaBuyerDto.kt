/*
 * Serializable buyer data: name must be present, and every other field defaults to null when
 * missing.
 */
package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaBuyerDto(
    val communicationId: Int? = null,
    val contactLink: NorbeNiaDetailLinkDto? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val name: String,
)
