/*
 * Serializable input details: type is non-null; hint, text and country fields default to null.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SettingsSwitchInput(
    val changeHint: String? = null,
    val changeText: String? = null,
    val selectedPhoneCountry: PhoneCountryModel? = null,
    val type: String,
    val value: String?
)
