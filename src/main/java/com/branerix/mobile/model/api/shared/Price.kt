/*
 * Serializable price; value and currency are required, while label may be omitted.
 */
package com.branerix.mobile.model.api.shared

@kotlinx.serialization.Serializable
data class Price (
    var value: Double,
    var currency: String,
    var label: String? = null
)
