/*
 * Serializable request naming a communication by id, a report reason and a message.
 */
package com.branerix.mobile.model.api.compliance.request

import kotlinx.serialization.Serializable

@Serializable
data class ReportCommunicationRequestDto(
  val communicationId: Long,
  val reportReason: String,
  val message: String,
)
