package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.api.common.MoneyDto
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.serialization.Serializable
import unnamed.NavRoute

/**
 * Only normeVioItemId is required; every purchase field defaults to null, so the route can
 * be built with nothing prefilled.
 */
@Serializable
data class NormeVioEditItemPurchaseData(
    val placeOfPurchase: String? = null,
    @Serializable(with = LocalDateSerializer::class)
    val purchaseDate: LocalDate? = null,
    val purchasePrice: MoneyDto? = null,
    val scopeOfDelivery: String? = null,
    val serialNumber: String? = null,
    val normeVioItemId: Long,
) : NavRoute
