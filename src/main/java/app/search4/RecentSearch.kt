/*
 * Wraps a domain history entry; the qualified supertype avoids the clash with the imported name.
 */
package app.search4

import com.branerix.mobile.model.domain.SearchHistoryEntry

data class RecentSearch(val item: SearchHistoryEntry) : app.search4.SearchHistoryEntry
