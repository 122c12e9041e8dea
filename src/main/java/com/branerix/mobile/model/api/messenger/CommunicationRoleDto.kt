package com.branerix.mobile.model.api.messenger

import kotlinx.serialization.Serializable
import unnamed.CommunicationRoleDtoSerializer

/**
 * Represents the various roles a participant can have within the communication, in the context of a specific communication case.
 */
@Serializable(with = CommunicationRoleDtoSerializer::class)
enum class CommunicationRoleDto {

    /**
     * CommunicationRoleDtoSerializer sets each role's wire form; check it before renaming
     * constants.
     */
    Buyer,

    Seller,

    Unknown,

    BuyerCC,

    SellerCC,

    Chrono24,

    Customer,

}
