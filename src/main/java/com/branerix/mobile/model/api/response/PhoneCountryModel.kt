/*
 * Serializable entry pairing a calling code with a country, flagged as selected or not.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PhoneCountryModel(
    val callingCode: Int,
    val countryCode: String,
    val countryName: String,
    val selected: Boolean
) {
    /**
     * The no-argument constructor yields calling code 49, country code de, selected true.
     */
    constructor(): this(49, "de", "Detuschland", true)
}
