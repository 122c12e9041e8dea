/*
 * Serializable price with value, currency and label, each optional and mutable.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PPrice(
    var value: Double? = null,
    var currency: String? = null,
    var label: String? = null
)
