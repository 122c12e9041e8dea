/*
 * Navigation key holding the current SearchSortModeDo and a nullable catalogTestBadge, both
 * encoded by kotlinx serialization.
 */
package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.domain.search.SearchSortModeDo
import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey as Route

@Serializable
public data class SortMode(
    val currentSortMode: SearchSortModeDo,
    val catalogTestBadge: String?
) : Route {}
