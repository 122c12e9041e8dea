/*
 * Carries search parameters for showing offers; its string form reads ShowOffers, not
 * ShowOffersAction.
 */
package com.branerix.mobile.feature.normevio.show.details

import com.branerix.mobile.model.api.shared.SearchParameters

data class ShowOffersAction(
    val searchParameters: SearchParameters,
) : DetailsItemMarker {
    override fun toString(): String = "ShowOffers(searchParameters=$searchParameters)"
}
