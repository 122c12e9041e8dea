/*
 * Reports a visited feed item by posting its feed history id to the view model's feed API; the
 * call's result is discarded.
 */
package app.analytics

import api.request.FeedItemIdRequest
import com.branerix.mobile.model.api.response.FeedItem
import kotlinx.coroutines.CoroutineScope

class FeedRequestContinuation(
    private val viewModel: FeedViewModel,
    private val request: FeedItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.feedApi.postItemVisitedEvent(FeedItemIdRequest(request.feedHistoryItemIdentifier))
    }
}
