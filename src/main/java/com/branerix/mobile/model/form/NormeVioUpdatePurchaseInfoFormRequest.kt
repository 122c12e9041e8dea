/*
 * Holds the purchase details entered for one item and converts them into the API request through
 * toRequest.
 */
package com.branerix.mobile.model.form

import api.request.NormeVioUpdatePurchaseInfoRequest
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.domain.toMoney
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import java.time.YearMonth
import kotlinx.datetime.LocalDate

@RuntimeTypeAnnotation
data class NormeVioUpdatePurchaseInfoFormRequest(
    val placeOfPurchase: String? = null,
    val purchaseDate: YearMonth? = null,
    val purchasePrice: MoneyInput,
    val scopeOfDelivery: String? = null,
    val serialNumber: String = "",
    val normeVioItemId: Long,
) {
    /**
     * The month-only purchase date becomes the first day of that month, so year Y and month 3 give
     * Y-03-01. A serial number that is empty or only whitespace is sent as null. The other
     * optional fields pass through unchanged.
     */
    fun toRequest(): NormeVioUpdatePurchaseInfoRequest =
        NormeVioUpdatePurchaseInfoRequest(
            placeOfPurchase = placeOfPurchase,
            purchaseDate = purchaseDate?.let { date -> LocalDate(date.year, date.monthValue, 1) },
            purchasePrice = purchasePrice.toMoney(),
            scopeOfDelivery = scopeOfDelivery,
            serialNumber = serialNumber.ifBlank { null },
            normeVioItemId = normeVioItemId,
        )
}
