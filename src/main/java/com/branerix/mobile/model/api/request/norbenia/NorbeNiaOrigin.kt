/*
 * Enumerates origin values for an API model; with no custom serializer, each constant is encoded
 * by its declared name.
 */
package com.branerix.mobile.model.api.request.norbenia

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable
enum class NorbeNiaOrigin {
    Landingpage,
    Offers,
    OffersEmpty,
    SearchDetail,
    Valuation,
    NormeVio,
    NormeVioOverview,
    LorsaNex,
    ;
}
