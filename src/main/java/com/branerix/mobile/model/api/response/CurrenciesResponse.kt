/*
 * Decoded currency list; a missing currencies field decodes as empty.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CurrenciesResponse(
  val currencies: List<CurrencyDto> = emptyList()
)
