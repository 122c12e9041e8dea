/*
 * Serializable phone record; every field defaults to null, so payloads may omit any.
 */
package com.branerix.mobile.model.api.shared

@kotlinx.serialization.Serializable
data class Phone (
    val callingCode: Int? = null,
    val localizedCountryName: String? = null,
    val regionCode: String? = null,
    val storedNumber: String? = null,
    val displayNumber: String? = null
)
