package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Both name and label are required when decoding from JSON.
 */
@Serializable
data class ReportReason(
    val name: String,
    val label: String,
) {
    // Reason without a name, shown only by its label
    constructor(label: String) : this("", label)
}
