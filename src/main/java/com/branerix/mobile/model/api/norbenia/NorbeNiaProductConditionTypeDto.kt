package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable

/**
 * Represents the possible states of a product condition.
 */
@Serializable
enum class NorbeNiaProductConditionTypeDto {

    /**
     * Wire values are these exact names; others throw during decoding.
     */
    Unworn,

    Mint,

    Fine,

    Fair,

    Scrap,

}
