/*
 * Serializable suggestion filter holding a manufacturer id and optional model ids.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionSearchParameters(
    val manufacturerId: Int,
    val models: List<Int>? = null,
) {
    /**
     * Gives manufacturerId 1 and models null.
     */
    constructor() : this(1)
}
