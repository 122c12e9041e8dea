/*
 * Serializable API model pairing a communication report reason's value with its label.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable
data class CommunicationReportReason(
    val value: String,
    val label: String,
)
