package com.branerix.mobile.model.api.shared.norbenia

import app.model.shared.MoneyDto
import kotlinx.serialization.Serializable

/**
 * The required value uses the shared MoneyDto, while the optional price uses
 * NorbeNiaMoneyDto.
 */
@Serializable
public data class NorbeNiaPriceDto(
  public val info: String? = null,
  public val label: String,
  public val price: NorbeNiaMoneyDto? = null,
  public val type: NorbeNiaPriceType,
  public val value: MoneyDto
)
