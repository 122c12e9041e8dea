package app.normevio.purchasedata

import api.request.NormeVioUpdatePurchaseInfoRequest

/**
 * Holds the request the purchase data view model builds its initial form from.
 */
data class EditPurchaseDataParameters(val initialRequestModel: NormeVioUpdatePurchaseInfoRequest)
