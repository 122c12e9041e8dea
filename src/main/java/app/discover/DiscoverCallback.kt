/*
 * Turns an untyped value, which must be a search action, into a Recommendations UI action for the
 * controller's view model, and returns Unit so it can serve as a generic callback.
 */
package app.discover

import search.SearchAction as YouTubeHost
import com.branerix.mobile.feature.explore.DiscoverController

class DiscoverCallback(
    private val controller: DiscoverController,
    private val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            else -> {
                // Every kind takes this branch, and a value of any other type fails the cast with
                // ClassCastException.
                handle(value as YouTubeHost)
                return Unit
            }
        }
    }

    private fun handle(host: YouTubeHost) {
        controller.viewModel.handleUiAction(Recommendations(host))
    }
}
