package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable

/**
 * Represents the possible states of the private seller offer.
 */
@Serializable
enum class NorbeNiaOfferStatusTypeDto {

    /**
     * Decoding fails for any value other than these exact names.
     */
    Draft,

    Inactive,

    Active,

}
