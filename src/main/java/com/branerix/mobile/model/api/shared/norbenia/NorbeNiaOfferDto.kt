/*
 * Serializable offer record with required id, status, actions, status messages and watch, and
 * optional draft status, primary action, statistics and lifetime end.
 */
package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.api.shared.Watch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Null-defaulted fields may be absent when decoding; lifetime end comes as both a date and an
 * instant.
 */
@Serializable
public data class NorbeNiaOfferDto(
  public val actions: List<NorbeNiaActionButtonDto>,
  public val draftStatus: NorbeNiaDraftStatusDto? = null,
  public val id: Int,
  public val offerLifetimeEndDate: LocalDate? = null,
  public val offerLifetimeEnd: Instant? = null,
  public val primaryAction: NorbeNiaActionButtonDto? = null,
  public val statistics: NorbeNiaStatisticsDto? = null,
  public val status: NorbeNiaOfferStatusType,
  public val statusInformation: List<String>,
  public val watch: Watch
)
