/*
 * Bundles a product id and funnel origin, the values AddAdsDetailViewModel takes first.
 */
package app.addetail.ui

import api.request.norbenia.AdsFunnelOrigin

data class AddAdsDetailViewModelParameters(
    val productId: Long,
    val origin: AdsFunnelOrigin
)
