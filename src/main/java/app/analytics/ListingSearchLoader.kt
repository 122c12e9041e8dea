/*
 * Passes its custom item request to addCustomWatchItem on the given NormeVioAddApi.
 */
package app.analytics

import api.request.NormeVioAddCustomItemRequest
import app.api.NormeVioAddApi

class ListingSearchLoader(private val searchRequest: NormeVioAddCustomItemRequest) {
    suspend fun load(state: NormeVioAddApi) = state.addCustomWatchItem(searchRequest)
}
