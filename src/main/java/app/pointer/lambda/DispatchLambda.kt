/*
 * Adapts captured values to a one-argument callback, choosing what to do by the integer passed in
 * at construction. The meaning of each capture depends on that integer. One branch turns a pointer
 * event into a zoom factor and hands it to a captured four-argument callback. Others fill a search
 * request map or query builder, map a tap to a text offset, apply an optional length limit,
 * forward an item click, or stamp tracking data onto a payload. Every branch returns Unit.
 */
package app.pointer.lambda

import app.chrono.ui.ComposeHelpers
import app.di.NavigationEvent as TrackingPayload
import app.search2.SearchViewModel
import app.search2.TrackingPayloadAction
import app.marker.SearchResultInfo
import com.branerix.mobile.SearchFilter
import com.branerix.mobile.model.util.QueryParams
import app.ui.navigation.NavigationState as MobileNavigationState
import app.normevio.ui.ManualEntryView
import app.search3.WatchSearchViewModel
import com.branerix.mobile.model.api.shared.SearchParameters

import app.analytics.AnalyticsTracker
import app.analytics.AuthUrlProvider
import app.analytics.LocalizationRepositoryImpl

import app.feed.action.ContactSellerClick

import app.result.JalnoRaClick
import app.result.FilterAction
import app.result.ContentState

import app.filter.ui.KeyboardVisibilityListener

import app.addcustomitem.AddCustomItemViewModel



import app.support.ContactAction
import app.support.PhoneAction
import app.support.PinAction
import app.support.WebAction
import app.support.FaqAction

import android.content.Context
import android.net.Uri
import android.util.Range
import android.view.View

import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

import com.branerix.mobile.feature.consent.initial.ConsentConfigOverviewController
import com.branerix.mobile.feature.consent.initial.ConsentController
import com.branerix.mobile.feature.explore.DiscoverController
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import com.branerix.mobile.feature.mychrono.MyChronoController
import com.branerix.mobile.feature.profile.pin.PinNavigationController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.search.filters.FilterGroupController
import com.branerix.mobile.feature.search.filters.FilterViewModel
import com.branerix.mobile.feature.support.SupportController
import com.branerix.mobile.feature.lorsanex.AlternativesList
import com.branerix.mobile.feature.lorsanex.WsFeedbackController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.domain.CatalogAddEvent
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.PriceFormat
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import com.branerix.mobile.model.util.addList
import com.branerix.mobile.model.util.addOptionalValue
import com.branerix.mobile.model.util.addValue
import com.branerix.mobile.model.util.remove
import com.branerix.mobile.viewcontroller.ViewController

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import api.request.NormeVioAddCustomItemRequest
import app.model.shared.ConsentPartyDto
import app.model.shared.ConsentTypeDto
import app.model.PageSize

// Runs one of several merged lambda bodies, selected by branch
class DispatchLambda(
    private val captureFirst: Any?,
    private val branch: Int,
    private val captureSecond: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // These keys are read before the branch is chosen, so every branch evaluates them.
        val valueKey = SearchFilterKey.ValueKey
        val pageSizeKey = SearchFilterKey.PageSizeKey
        val showKey = SearchFilterKey.ShowPageKey
        val pinAction = PinAction
        when (branch) {

            0 -> {
                val event = p as PointerEvent
                val tracker = captureFirst as GestureTracker
                // The event is processed only when the captured tracker's checkSlop accepts it.
                if (tracker.checkSlop(event)) {
                    // Vertical movement becomes a zoom factor. For example, a pan of 50 px down
                    // gives 50 * 0.004 + 1 = 1.2, and 25 px up gives 0.9.
                    val zoom = event.calculatePan().y * 0.004f + 1.0f
                    // A zero vertical pan gives exactly 1.0, and that event is ignored.
                    if (zoom != 1.0f) {
                        // The centroid uses the pointers' previous positions, not their current
                        // ones.
                        val pan = event.calculateCentroid(useCurrent = false)
                        val first = event.changes[0].uptimeMillis
                        // The callback gets the centroid, a zero pan, the zoom and the first
                        // change's uptime. A true result means it handled the gesture.
                        if ((captureSecond as (Offset, Offset, Float, Long) -> Boolean).invoke(
                                pan, Offset.Zero, zoom, first
                            )
                        ) {
                            // Only a handled gesture consumes the changes, so unhandled events
                            // stay available to other pointer handlers.
                            ComposeHelpers.consumeUnconsumedChanges(event)
                        }
                    }
                }
            }

            3 -> {
                val modifier = p as MutableMap<String, Any?>
                val controller = captureSecond as SearchViewModel
                val mode = PageSize.Small
                // Sets up a first-page request: 30 results per page, page 1, and the sort order
                // captured at construction, which may be null.
                modifier.addValue(pageSizeKey, 30)
                modifier.addValue(showKey, 1)
                modifier.addOptionalValue(SearchFilterKey.SortOrderKey, captureFirst as Int?)
                // The value stored under the currency key is read from the localization
                // repository's language setting. The cast fails if the view model holds a
                // different repository implementation.
                modifier.addValue(
                    SearchFilterKey.CurrencyIdKey,
                    (controller.localizationRepository as LocalizationRepositoryImpl)
                        .languageSetting.value
                )
                val key = SearchFilterKey.PolePositionsKey
                // toList copies the pole positions into a list before they are added.
                val list = controller.polePositions.toList()
                modifier.addList(key, list)
                // Removes any value entry, so this request carries no search text.
                modifier.remove(valueKey)
            }

            4 -> {
                val modifier = p as MutableMap<String, Any?>
                val resultInfo = captureFirst as SearchResultInfo
                val controller = captureSecond as SearchViewModel
                // Requests the page after the ones already loaded. With 2 pages loaded, page 3 is
                // requested.
                modifier.addValue(showKey, resultInfo.pagesLoaded + 1)
                val mode = PageSize.Small
                modifier.addValue(pageSizeKey, 30)
                // The current search text goes in through addOptionalValue, which takes a nullable
                // value.
                modifier.addOptionalValue(valueKey, controller.searchTextState.value)
            }

            15 -> {
                val offset = p as Offset
                val layoutResult = captureFirst as TextLayoutResult?
                if (layoutResult != null) {
                    // Converts the tap position into a character offset in the laid-out text, and
                    // passes that offset to the captured callback.
                    val integer = layoutResult.getOffsetForPosition(offset)
                    (captureSecond as Function1<Int, Unit>).invoke(integer)
                }
            }

            17 -> {
                val value = p as TextFieldValue
                val function = captureSecond as Function1<TextFieldValue, Unit>
                val limit = captureFirst as Int?
                if (limit == null || value.annotatedString.text.length <= limit) {
                    function.invoke(value)
                }
            }

            25 -> {
                // The search that a deep link names: known ids go in as filters, a manufacturer
                // known only by its name as the query text.
                val scope = p as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
                val filter = captureFirst as SearchFilter
                val manufacturerId = filter.manufacturerId
                if (manufacturerId != null) {
                    // A numeric manufacturer id is sent as a one-element list and takes precedence
                    // over the name.
                    scope.addListParam(SearchFilterKey.ManufacturerIdsKey, listOf(manufacturerId.toLong()))
                } else {
                    filter.manufacturer?.let { scope.addParam(SearchFilterKey.QueryKey, it) }
                }
                // The model id and the used-or-new value are also sent as one-element lists. The
                // reference number goes in as a string.
                filter.modelId?.let { scope.addListParam(SearchFilterKey.ModelsKey, listOf(it.toLong())) }
                filter.refId?.let { scope.addListParam(SearchFilterKey.ReferenceNumberKey, listOf(it)) }
                filter.usedOrNew?.let { scope.addListParam(SearchFilterKey.UsedOrNewKey, listOf(it.value)) }
            }

            27 -> {
                val view = p as View
                val list = captureFirst as AlternativesList
                val item = captureSecond as ProductSummary
                // Forwards the clicked product summary to the list's click callback.
                list.onAltItemClick.invoke(item)
            }

            else -> {
                // Any branch number without its own case lands here and is treated as a tracking
                // payload.
                val trackEvent = p as TrackingPayload
                val trackingContext = captureFirst as TrackingContext
                val trackingType = captureSecond as TrackingType
                trackEvent.tracking = trackingContext
                trackEvent.action = trackingType
            }
        }
        // The Function1 contract needs a return value, so Unit is returned whatever the branch.
        return Unit
    }
}
