package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable

/**
 * Represents the possible origins from where we navigate to the private sellers corner.
 */
@Serializable
enum class NorbeNiaOriginDto {

    /**
     * Lowercase p is part of the wire value, which must match exactly.
     */
    Landingpage,

    Offers,

    OffersEmpty,

    SearchDetail,

    Valuation,

    NormeVio,

    NormeVioOverview,

    LorsaNex,

}
