/*
 * Decodes a currency's code and display name; neither key may be omitted.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyDto(
    val code: String,
    val displayName: String
)
