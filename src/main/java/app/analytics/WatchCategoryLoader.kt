/*
 * Requests suggestions for a search history entry's query, with category and user type derived
 * from its search type.
 */
package app.analytics

import com.branerix.mobile.model.domain.SearchHistoryEntry

class WatchCategoryLoader(private val watchSearchCriteria: SearchHistoryEntry) {
    suspend fun load(state: SearchHistoryViewModel) = run {

        // BandStrap sends category Accessory with usertype BandStrap; Brand sends both as null.
        val (category, usertype) = when (watchSearchCriteria.searchType) {
            With24SuggestType.Watch -> "Watch" to null
            With24SuggestType.Accessory -> "Accessory" to null
            With24SuggestType.BandStrap -> "Accessory" to "BandStrap"
            With24SuggestType.Brand -> null to null
        }
        state.searchApi.getSuggestions(watchSearchCriteria.query, category, usertype)
    }
}
