/*
 * Holds a discount value and its type, each null when absent.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class Discount(
    val value: Double? = null,
    val valueType: String? = null
)
