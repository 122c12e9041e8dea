@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.branerix.mobile.model.api.response

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import app.model.shared.MoneyDto

/**
 * Only certified, creationDate and normeVioItemId are required; any other missing field
 * takes its default when decoded.
 */
@Serializable
data class NormeVioItemDto(
    val certified: Boolean,
    val creationDate: Instant,
    val hotWatch: Boolean = false,
    val name: String? = null,
    val previewImage: String? = null,
    val purchaseDate: LocalDate? = null,
    val value: MoneyDto? = null,
    val valueChangePercentage: Double? = null,
    val normeVioItemId: Long,
)
