/*
 * Search list item that wraps a single API search suggestion.
 */
package app.search4

import com.branerix.mobile.model.api.response.Suggestion

data class SuggestionEntry(val entry: Suggestion) : SearchListItem
