/*
 * Serializable search suggestion in which query and type are required and searchParameters may be
 * missing, leaving it null.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Suggestion(
    val query: String,
    val searchParameters: SuggestionSearchParameters? = null,
    val type: String,
)
