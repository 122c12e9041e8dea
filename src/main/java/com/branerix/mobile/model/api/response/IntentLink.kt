/*
 * Serializable link with a label, search parameters kept as raw JSON values, and two tracking
 * strings.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class IntentLink (
    val label: String,
    val searchParameters:  Map<String, JsonElement>,
    val trackingAction: String,
    val trackingLabel: String
) {
    /**
     * Leaves both tracking fields empty.
     */
    constructor(label: String, searchParameters: Map<String, JsonElement>) : this(label, searchParameters, "", "")
}
