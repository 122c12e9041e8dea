/*
 * Tracks connectivity transitions with a flag that persists across calls, so a search is rerun
 * only on an offline-to-online change, not on every connected status.
 */
package app.search2

import kotlin.jvm.internal.Ref
import network.Connected
import network.NetworkStatus
import app.marker.ListingState
import uistate.ResultsContentType

internal suspend fun SearchViewModel.watchConnectionState(status: NetworkStatus, previouslyOfflineFlag: Ref.BooleanRef) {
    // Reruns the last search when the connection comes back while results are shown
    val isConnected = status == Connected
    if (isConnected) {
        // The flag is cleared after the first reconnect, so further Connected statuses trigger no
        // more reruns until an offline status sets it again.
        if (previouslyOfflineFlag.element) {
            val listingState = _uiState.value as? ListingState
            if (listingState?.contentType == ResultsContentType.Results) {
                performSearch(lastSearchResponse(), currentSearchParameters())
            }
            previouslyOfflineFlag.element = false
        }
    } else {
        previouslyOfflineFlag.element = true
    }
}
