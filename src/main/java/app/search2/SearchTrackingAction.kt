/*
 * Fills tracking payloads in two stages chosen by mode: mode 0 receives a screen-view builder and
 * registers a mode-1 copy as its payload block, which then writes the search parameters and
 * response into the payload builder.
 */
package app.search2

import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.api.shared.SearchParameters
import app.di.PayloadBuilder
import repository.ScreenViewBuilder

class SearchTrackingAction(
    val searchParameters: SearchParameters,
    val listing: SearchResponse,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> (receiver as ScreenViewBuilder).payload(SearchTrackingAction(searchParameters, listing, 1))
            else -> {
                val payload = receiver as PayloadBuilder
                payload.searchParameters = searchParameters
                payload.searchResponse = listing
            }
        }
    }
}
