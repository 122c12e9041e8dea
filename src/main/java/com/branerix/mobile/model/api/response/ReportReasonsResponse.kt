/*
 * Decoded list of report reasons, where the reportReasons key is required and has no default.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ReportReasonsResponse(
    val reportReasons: List<ReportReason>
)
