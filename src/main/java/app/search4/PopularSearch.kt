/*
 * History entry variant that wraps a domain popular search entry.
 */
package app.search4

import com.branerix.mobile.model.domain.PopularSearchEntry

data class PopularSearch(val item: PopularSearchEntry) : SearchHistoryEntry
