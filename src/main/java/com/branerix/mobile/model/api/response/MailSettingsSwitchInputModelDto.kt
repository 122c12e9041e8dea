/*
 * Serializable holder of two optional change texts and a selected phone country.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MailSettingsSwitchInputModelDto (
    val changeHint: String?,
    val changeText: String?,
    val selectedPhoneCountry: PhoneCountryModel?
) {
    /**
     * Creates an instance with both texts null and only the country set.
     */
    constructor(selectedPhoneCountry: PhoneCountryModel) : this(null, null, selectedPhoneCountry)
}
