package com.branerix.mobile.model.api.normevio.request

import com.branerix.mobile.model.api.common.MoneyDto
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Each purchase field defaults to null, so a request can be built from normeVioItemId
 * alone.
 */
@Serializable
data class NormeVioUpdatePurchaseInfoRequestDto(
    val placeOfPurchase: String? = null,
    val purchaseDate: LocalDate? = null,
    val purchasePrice: MoneyDto? = null,
    val scopeOfDelivery: String? = null,
    val serialNumber: String? = null,
    val normeVioItemId: Long
)
