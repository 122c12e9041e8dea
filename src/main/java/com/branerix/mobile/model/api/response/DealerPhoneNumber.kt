/*
 * Serializable pair of a dealer's raw phone number and its formatted display form.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class DealerPhoneNumber(
    val number: String,
    val numberFormatted: String
)
