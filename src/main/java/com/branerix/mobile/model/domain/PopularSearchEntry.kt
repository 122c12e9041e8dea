/*
 * Pairs a display name with the search parameters it stands for.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.shared.SearchParameters

data class PopularSearchEntry(
    val displayName: String,
    val searchParameters: SearchParameters
)
