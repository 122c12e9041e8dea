/*
 * Holds watch certificate data decoded from an API response with kotlinx.serialization; properties
 * with defaults may be absent from the JSON and then become null.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Certificate(
    val checkoutIdWithPrefix: String,
    val checkoutPageUrl: String,
    val manufacturer: String? = null,
    val model: String? = null,
    val referenceNumber: String,
    val serialNumber: String,
    val theftDatabaseChecked: Boolean,
    val watchmakerRemarks: List<String>? = null,
    val yearOfProduction: Int? = null
)
