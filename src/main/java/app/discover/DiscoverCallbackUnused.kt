// Cases of DiscoverCallback that nothing in the code constructs; kept out of the build.
package app.discover

import android.content.Context
import com.branerix.mobile.feature.explore.DiscoverController

private class DiscoverCallbackUnused(
    private val controller: DiscoverController,
    private val kind: Int,
) {
    operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return DiscoverController.createSearchField(controller, value as Context)
            1 -> return DiscoverController.onQueryChanged(controller, value as String)
        }
        return Unit
    }
}
