package com.branerix.mobile.model.api.auth

import kotlinx.serialization.Serializable
import unnamed.DefaultEnumSerializer

// Values not known to this client are read as Unknown.
@Serializable(with = DefaultEnumSerializer::class)
enum class PropertyTypeDto {
    UserProperty,
    EventParameter,
    /**
     * Must stay, since unrecognised values are decoded into this constant.
     */
    Unknown
}
