/*
 * Serializable report reason holding a value string and a separate label string.
 */
package com.branerix.mobile.model.api.compliance

import kotlinx.serialization.Serializable

@Serializable
data class CommunicationReportReasonDto(
  val value: String,
  val label: String,
)
