package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Kind of a buyer protection target url; serialized under the constant names.
 */
@Serializable
enum class UrlType {
    Activation,
    Negotiation,
    Cancelation,
}
