package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable

/**
 * Represents the possible states of a product conditions defects.
 */
@Serializable
enum class NorbeNiaProductDeficiencyTypeDto {

    /**
     * Decoded by exact name; any other string throws a SerializationException.
     */
    None,

    SlightSignsOfWear,

    ModerateSignsOfWear,

    HeavySignsOfWear,

}
