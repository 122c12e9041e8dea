package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable
import unnamed.NorbeNiaActionTypeDtoSerializer

/**
 * Represents the type of an action in the private sellers offer.
 */
@Serializable(with = NorbeNiaActionTypeDtoSerializer::class)
enum class NorbeNiaActionTypeDto {

    /**
     * NorbeNiaActionTypeDtoSerializer sets the wire values, not these constant names alone.
     */
    AddPremium,

    Edit,

    Delete,

    Contact,

    Register,

    Finish,

    Preview,

    SaleDeclaration,

    Renew,

    DeleteDraft,

    ReportSale,

    Payment,

    Default,

    DeleteActiveCheckout,

    PriceNegotiation,

    PriceAdjustment,

    /**
     * Unknown is an ordinary constant, so exhaustive when expressions must handle it.
     */
    Unknown,

}
