package com.branerix.mobile.feature.normevio.edit.purchasedata.model

import kotlinx.datetime.YearMonth

import com.branerix.mobile.model.api.response.CurrencyDto as Currency
import com.branerix.mobile.model.api.shared.Price

/**
 * Class for handling purchase data form data.
 *
 * @param normeVioItemId The ID of the object for which we enter data.
 * @param purchasePrice The price at which the object was purchased.
 * @param availableCurrencies A list of available currencies.
 * @param placeOfPurchase The place where the watch was purchased.
 * @param purchaseDate The year and month of the purchase.
 * @param scopeOfDelivery The scope of delivery.
 * @param serialNumber The serial number of the object for which we enter data.
 */
data class NormeVioUpdatePurchaseInfoFormDataData(
    val availableCurrencies: List<Currency> = listOf(),
    val placeOfPurchase: String? = null,
    val purchaseDate: YearMonth? = null,
    val purchasePrice: Price,
    val scopeOfDelivery: String? = null,
    val serialNumber: String = "",
    val normeVioItemId: Long,
)
