/*
 * Carries the purchase-info request that a purchase data editor starts from.
 */
package app.normevio.purchasedata

import api.request.NormeVioUpdatePurchaseInfoRequest

data class EditNormeVioItemPurchaseDataViewModelParameters(
    val initialRequestModel: NormeVioUpdatePurchaseInfoRequest
)
