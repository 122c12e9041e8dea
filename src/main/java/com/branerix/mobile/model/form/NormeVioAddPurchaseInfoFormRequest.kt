/*
 * Carries purchase-info form input for an item and maps it to an update request, turning the month
 * into a date, the money input into money and the delivery scope into its name.
 */
package com.branerix.mobile.model.form

import api.request.NormeVioUpdatePurchaseInfoRequest
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.domain.toMoney
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import java.time.YearMonth
import kotlinx.datetime.LocalDate

@RuntimeTypeAnnotation
data class NormeVioAddPurchaseInfoFormRequest(
    val purchaseDate: YearMonth?,
    val purchasePrice: MoneyInput,
    val scopeOfDelivery: ScopeOfDelivery?,
    val normeVioItemId: Long
) {
    /**
     * A null date or scope stays null in the request.
     */
    fun toRequest(): NormeVioUpdatePurchaseInfoRequest {
        return NormeVioUpdatePurchaseInfoRequest(
            normeVioItemId = normeVioItemId,
            // Purchase month is sent as the first day of that month
            purchaseDate = purchaseDate?.let { LocalDate(it.year, it.monthValue, 1) },
            purchasePrice = purchasePrice.toMoney(),
            scopeOfDelivery = scopeOfDelivery?.name
        )
    }
}
