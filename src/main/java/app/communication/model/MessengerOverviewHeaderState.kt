/*
 * Holds the header's filter, its search text and whether search is open.
 */
package app.communication.model

import com.branerix.mobile.model.domain.CatalogState

data class MessengerOverviewHeaderState(
    val filter: CatalogState,
    val search: String,
    val isSearchOpen: Boolean,
)
