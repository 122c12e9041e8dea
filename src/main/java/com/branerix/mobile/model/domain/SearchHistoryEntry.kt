/*
 * A serializable past search: its text and the search type it used.
 */
package com.branerix.mobile.model.domain

import app.model.shared.SearchType
import kotlinx.serialization.Serializable

@Serializable
data class SearchHistoryEntry(
    val text: String,
    val category: SearchType,
)
