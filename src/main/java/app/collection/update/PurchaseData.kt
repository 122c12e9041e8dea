/*
 * Carries the purchase update request, with price, date and serial number, as an EditRoute.
 */
package app.collection.update

import api.request.NormeVioUpdatePurchaseInfoRequest

data class PurchaseData(
    val data: NormeVioUpdatePurchaseInfoRequest
): EditRoute {
    override fun toString(): String = "PurchaseData(data=$data)"
}
