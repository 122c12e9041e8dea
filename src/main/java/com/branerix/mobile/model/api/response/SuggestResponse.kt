package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * The search suggestions for a typed query, in the order they are offered.
 */
@Serializable
data class SuggestResponse(
    val suggestions: List<Suggestion> = emptyList(),
)
