/*
 * Serializable postal address with recipient name.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates any omitted key.
 */
@Serializable
data class Address(
    val city: String? = null,
    val country: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val region: String? = null,
    val street1: String? = null,
    val street2: String? = null,
    val zipCode: String? = null,
)
