/*
 * Builds the item list for a LazyColumn. invoke registers one item per config entry on the given
 * LazyListScope. Each item's content builds a GalsaZaTabContent from the values held by the
 * constructor and calls it with the item scope, its index and the current composer. The class
 * keeps no mutable fields of its own: availableLayoutSize and startChartAnimation are Compose
 * state objects passed through unchanged, so the tab content reads and writes them directly.
 */
package app.quavador

import androidx.compose.foundation.lazy.LazyListScope
import app.feed.action.FeedActionRoot
import app.filter.ListItemDescriber
import app.performance.WatchPerformanceState
import app.galsaza.GalsaZaField
import com.branerix.mobile.model.api.response.ResultType
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.Watch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/**
 * Content lambda for a LazyColumn. Each config entry becomes one item, and every item gets a
 * GalsaZaTabContent call with all the state and its own index.
 */
class LazyColumnContent(
    private val config: List<GalsaZaField>,
    private val details: ObdaLia,
    private val scrollPosition: Int,
    private val onImageChange: (Int) -> Unit,
    private val onUserAction: (FeedActionRoot) -> Unit,
    private val watchId: Long?,
    private val slug: String?,
    private val watchPerformanceState: WatchPerformanceState,
    private val watchInfo: ResultType?,
    private val recommendedWatchesState: List<Watch>,
    private val relatedWatchesState: List<DetailTag>,
    private val favorites: Set<Long>,
    private val enabled: Boolean,
    private val lastViewedWatchesState: List<Watch>,
    private val availableLayoutSize: MutableState<Int?>,
    private val startChartAnimation: State<Boolean>,
    private val scrollConfig: ScrollConfig
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // An empty config gives a count of 0 and the list shows nothing; three entries give
        // indexes 0, 1 and 2.
        val itemsCount = config.size

        // key is null, so Compose keys items by position, and reordering config moves each item's
        // remembered state to a different field. contentType comes from ListItemDescriber built
        // with 13 and config.
        scope.items(
            count = itemsCount,
            key = null,
            contentType = ListItemDescriber(13, config),
            itemContent = { index ->
                GalsaZaTabContent(
                    config,
                    details,
                    scrollPosition,
                    onImageChange,
                    onUserAction,
                    watchId,
                    slug,
                    watchPerformanceState,
                    watchInfo,
                    recommendedWatchesState,
                    relatedWatchesState,
                    favorites,
                    enabled,
                    lastViewedWatchesState,
                    availableLayoutSize,
                    startChartAnimation,
                    scrollConfig,
                ).invoke(this, index, currentComposer, 0)
            }
        )
    }
}
