/*
 * Serializable amount: a currency string paired with a Double value.
 */
package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

@Serializable
public data class NorbeNiaMoneyDto(
  public val currency: String,
  public val value: Double
)
