/*
 * Dispatches one of several unrelated two-argument callbacks, chosen by caseIndex, and casts
 * captured and both arguments to the types that branch expects. The branches track a chart filter
 * tap and refresh the chart, pick a grid span for an item key, drop a filter entry from a map,
 * pass a scan product to the current result state, open another product, or open a web page after
 * tracking. A value that does not match the expected type throws ClassCastException at the cast,
 * before any side effect in that branch. Every branch returns Unit except case 9, which returns
 * the value built from the span.
 */
package app.lifecycle

import android.net.Uri
import app.analytics.AnalyticsTracker
import app.enummap.ChartFilterTrackingLambda
import app.model.shared.ChartFilter
import app.model.shared.ChartType
import com.branerix.mobile.model.domain.TrackingEventName
import app.analytics.ActionFunction
import app.chrono.ui.ScreenHelpers
import app.scan.Result
import com.branerix.mobile.model.api.shared.SearchParameters
import app.search5.ItemKey
import app.search5.TileItem
import com.branerix.mobile.feature.favorite.notepad.NotepadController
import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import com.branerix.mobile.feature.watchscannerresult.LorsaNexPrimaryResultController
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.response.TrackingEvents
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.domain.PriceFormat
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.api.response.Certainty
import util.onSuccess
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Both constructor values are fixed, so one instance always runs the same branch against the same
 * captured receiver.
 */
class SwitchLambda(val captured: Any?, val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val chartType = o as ChartType
                val filter = o1 as ChartFilter
                val model = captured as NormeVioOverviewViewModel
                
                // trackingRepository is cast to AnalyticsTracker, so a repository of another type
                // throws here before requestChartUpdate runs.
                val helper = model.trackingHelper
                val eventName = TrackingEventName.interactButton
                val trackingLambda = ChartFilterTrackingLambda(filter, 0)
                (helper.trackingRepository as AnalyticsTracker).trackEvent(eventName, trackingLambda)
                
                model.requestChartUpdate(chartType, filter)
                Unit
            }
            9 -> {
                val drawScope = o as LazyGridItemSpanScope
                val itemState = o1 as ItemKey
                val format = captured as PriceFormat
                
                // Only TileItem keys get a span from the price format: ordinal 0 spans 2 cells, 1
                // spans 1, and 2 spans maxLineSpan, so 4 in a four-column grid. Every other key
                // spans 1.
                val flags = if (itemState is TileItem) {
                    when (format.ordinal) {
                        0 -> e0.n_2.GridItemSpan(2)
                        1 -> e0.n_2.GridItemSpan(1)
                        2 -> e0.n_2.GridItemSpan(drawScope.maxLineSpan)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    e0.n_2.GridItemSpan(1)
                }
                e0.d_2(flags)
            }
            10 -> {
                val searchParams = o as SearchParameters
                @Suppress("UNCHECKED_CAST")
                val map = o1 as MutableMap<String, Any?>
                val filterKey = captured as SearchFilterKey
                // The entry is looked up by the enum constant's name, so the map must be keyed by
                // those names. If the name is absent, remove returns null and the map stays
                // unchanged.
                map.remove(filterKey.name)
                Unit
            }
            12 -> {
                val scannedProduct = o as LorsaNexProduct
                val detectedItems = o1 as List<*>
                val primaryCtrl = captured as LorsaNexPrimaryResultController
                // The view model's current state must be a Result, or the cast throws. The
                // callback bundles the controller, the product and the detected items and is
                // handed to that state's onSuccess.
                val outerState = primaryCtrl.viewModel.state.value as Result
                val successLambda = ActionFunction(primaryCtrl, scannedProduct, detectedItems, 18)
                outerState.onSuccess(successLambda as (Certainty) -> Unit)
                Unit
            }
            13 -> {
                val product = o as LorsaNexProduct
                val similarItems = o1 as List<LorsaNexProduct>
                val otherProductCtrl = captured as LorsaNexOtherProductController
                // The carousel click is tracked with a null argument first. Navigation then passes
                // the view model's scanned image with the chosen product and the whole similar
                // list.
                otherProductCtrl.viewModel.trackSimilarWatchesCarouselClick(null)
                otherProductCtrl.onNavigateToOtherProduct(otherProductCtrl.viewModel.scannedImage, product, similarItems)
                Unit
            }
            14 -> {
                val url = o as String
                val events = o1 as TrackingEvents
                val notepadCtrl = captured as NotepadController
                notepadCtrl.viewModel.trackOpenAccountMergeHint(events)
                // Uri.parse does not validate its input, so a malformed string still yields a Uri
                // that is pushed to the web screen.
                val uri = Uri.parse(url)
                notepadCtrl.navigationPush(WebController(uri), true)
                Unit
            }
            else -> {
                // Any caseIndex without its own branch lands here, so such values require captured
                // to be a SearchTasksController. The steps match case 14.
                val url3 = o as String
                val events3 = o1 as TrackingEvents
                val searchCtrl = captured as SearchTasksController
                searchCtrl.viewModel.trackOpenAccountMergeHint(events3)
                val uri3 = Uri.parse(url3)
                searchCtrl.navigationPush(WebController(uri3), true)
                Unit
            }
        }
    }
}
