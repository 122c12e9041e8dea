/*
 * Wraps one purchase info request as OptionalData, and its toString labels it data.
 */
package app.normevio

import api.request.NormeVioUpdatePurchaseInfoRequest

data class PurchaseData(val purchaseInfo: NormeVioUpdatePurchaseInfoRequest) : OptionalData {
    override fun toString() = "PurchaseData(data=$purchaseInfo)"
}
