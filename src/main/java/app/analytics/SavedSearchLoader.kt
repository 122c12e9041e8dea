/*
 * Passes its item request to addWatchItem on the given NormeVioAddApi.
 */
package app.analytics

import api.request.NormeVioAddItemRequest
import app.api.NormeVioAddApi

class SavedSearchLoader(private val savedSearchRequest: NormeVioAddItemRequest) {
    suspend fun load(state: NormeVioAddApi) = state.addWatchItem(savedSearchRequest)
}
