package app.discover

import android.content.Context
import app.search4.YouTubeHost
import com.branerix.mobile.feature.explore.DiscoverController

/**
 * One function object serves three callbacks. The kind value decides how the argument is cast: 0
 * expects a Context, 1 a String, and anything else a YouTubeHost.
 */
class DiscoverCallback(
    private val controller: DiscoverController,
    private val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return DiscoverController.createSearchField(controller, value as Context)
            1 -> return DiscoverController.onQueryChanged(controller, value as String)
            else -> {
                handle(value as YouTubeHost)
                return Unit
            }
        }
    }

    private fun handle(host: YouTubeHost) {
        controller.viewModel.handleUiAction(Recommendations(host))
    }
}
