/*
 * Search list item that wraps a single domain search history entry.
 */
package app.search4

import com.branerix.mobile.model.domain.SearchHistoryEntry

data class Recent(val entry: SearchHistoryEntry) : SearchListItem
