/*
 * Search list item that wraps a single popular search entry.
 */
package app.search4

import com.branerix.mobile.model.domain.PopularSearchEntry

data class Popular(val entry: PopularSearchEntry) : SearchListItem
