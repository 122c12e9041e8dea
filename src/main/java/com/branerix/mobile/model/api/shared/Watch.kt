package com.branerix.mobile.model.api.shared

import app.model.shared.CheckoutType
import app.model.shared.WatchCondition
import kotlinx.serialization.Serializable

/**
 * One listing as lists, favourites, the history and messages carry it. The properties up to type
 * are sent for every listing; sold defaults to false when the payload leaves it out.
 */
@Serializable
data class Watch(
    val id: Long,
    val sellerCountryCode: String,
    val sellerCountry: String,
    val deliverableSpecifiedBuyerCredit: Boolean,
    val screenReaderInfo: String? = null,
    val price: String? = null,
    val undisclosed: Boolean,
    val hasFreeShipping: Boolean,
    val condition: WatchCondition? = null,
    val analyticsData: AnalyticsData? = null,
    val isOnlineSupplier: Boolean,
    val imageType: String,
    val isHidden: Boolean,
    val checkoutType: CheckoutType? = null,
    val creationDate: Long,
    val imageUrl: String,
    val scopeOfDelivery: ScopeOfDelivery? = null,
    val creatorName: Seller? = null,
    val imageUrl200: String,
    val title: String,
    val hasTurboButton: Boolean = false,
    val remark: String? = null,
    val shippingNote: String? = null,
    val recommendationScoreDescription: String? = null,
    val type: String? = null,
    val sold: Boolean = false,
)
