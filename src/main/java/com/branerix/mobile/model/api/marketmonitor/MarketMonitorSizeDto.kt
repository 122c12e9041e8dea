/*
 * Market monitor size variants, encoded and decoded through MarketMonitorSizeDtoSerializer instead
 * of constant names.
 */
package com.branerix.mobile.model.api.marketmonitor

import kotlinx.serialization.Serializable
import unnamed.MarketMonitorSizeDtoSerializer

@Serializable(with = MarketMonitorSizeDtoSerializer::class)
enum class MarketMonitorSizeDto {
  Large,
  Small,
  Unknown,
}
