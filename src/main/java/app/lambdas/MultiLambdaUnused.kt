// Cases of MultiLambda that nothing in the code constructs; kept out of the build.
package app.lambdas

import app.di.NavigationEvent
import app.communication.model.CommunicationEvent
import app.communication.model.PcaState
import app.communication.model.ListItem
import app.bottomsheet.Gesture
import app.ui.sidesheet.SideSheetDragHelper
import app.catalog.watchhint.WatchScreenComposables
import app.model.shared.ChartFilter
import app.model.shared.CountryDto
import com.branerix.mobile.feature.seller.overview.SellerOverviewViewModel
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.layout.Placeable
import org.koin.core.module.Module

/**
 * Runs one single-argument function picked by kind. Each branch casts p1 first, so an argument of
 * another type throws ClassCastException, while a kind with no branch, such as 4, 10 to 12, 14,
 * 19, 26 and 27, returns null without looking at p1.
 */
private class MultiLambdaUnused(val kind: Int) {
    fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val placeable = p1 as Placeable
            placeable.g0() / 2
        }

        1 -> {
            val scope = p1 as SemanticsPropertyReceiver
            // Marks the node's semantics as a popup; Unit is the value stored under IsPopup.
            scope.set(SemanticsProperties.IsPopup, Unit)
            Unit
        }

        2 -> {
            // Unlike the else branch, kind 2 still checks the argument type and returns Unit
            // instead of null.
            p1 as SemanticsPropertyReceiver
            // Does nothing beyond the type check and returns Unit. Selector 26 does the same for
            // Module.
            Unit
        }

        3 -> { // (Gesture) -> Boolean
            p1 as Gesture
            // Accepts every gesture: the result is true whatever the gesture holds.
            true
        }

        5 -> { // (ListItem) -> Any
            val listItem = p1 as ListItem
            // Gives a per-item key: a communication item is keyed by its communication's id, while
            // a PcaState always uses the string pca.
            when (listItem) {
                is CommunicationEvent -> listItem.communication.id
                is PcaState -> "pca"
            }
        }

        6 -> { // (ListItem) -> Any
            val listItem = p1 as ListItem
            // Gives the item's type label rather than its key: every communication maps to the
            // same string, so kinds 5 and 6 differ only for CommunicationEvent.
            when (listItem) {
                is CommunicationEvent -> "communication"
                is PcaState -> "pca"
            }
        }

        7 -> { // (ChartFilter) -> Any
            val chartFilter = p1 as ChartFilter
            chartFilter.buildKey()
        }

        // Kinds 8 and 9 run the same lookup, turning a country's code into the locale from
        // localeForCountry.
        8 -> { // (CountryDto) -> Any ({ WatchScreenComposables.localeForCountry(it.code) })
            val countryDto = p1 as CountryDto
            WatchScreenComposables.localeForCountry(countryDto.code)
        }

        9 -> { // (CountryDto) -> Any ({ countryDto -> WatchScreenComposables.localeForCountry(countryDto.code) })
            val countryDto = p1 as CountryDto
            WatchScreenComposables.localeForCountry(countryDto.code)
        }

        // Kinds 13, 15, 16 and 20 to 25 fill a navigation event's tracking context and action;
        // each sets the action to click, and 13 and 16 set identical values.
        13 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.addWatch
            navEvent.action = TrackingType.click
            Unit
        }

        15 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.startNow
            navEvent.action = TrackingType.click
            Unit
        }

        16 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.addWatch
            navEvent.action = TrackingType.click
            Unit
        }

        // Kinds 17 and 18 leave the event's fields to SellerOverviewViewModel and return what its
        // methods return.
        17 -> {
            val navEvent = p1 as NavigationEvent
            SellerOverviewViewModel.configureSwipeEvent(navEvent)
        }

        18 -> {
            val navEvent = p1 as NavigationEvent
            SellerOverviewViewModel.configureTopOfferClickEvent(navEvent)
        }

        20 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.allReviews
            navEvent.action = TrackingType.click
            Unit
        }

        21 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.action = TrackingType.click
            navEvent.tracking = TrackingContext.viewInCollection
            Unit
        }

        22 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.action = TrackingType.click
            navEvent.tracking = TrackingContext.addToCollection
            Unit
        }

        23 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.action = TrackingType.click
            navEvent.tracking = TrackingContext.loginNow
            Unit
        }

        24 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.contactNow
            navEvent.action = TrackingType.click
            Unit
        }

        25 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.shareWatch
            navEvent.action = TrackingType.click
            Unit
        }

        // Packs each pair of floats into one value with packFloats, keeping list order; an empty
        // list gives an empty list.
        28 -> { // (List(Pair(Float, Float))) -> List
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Pair<Float, Float>>
            list.map { SideSheetDragHelper.packFloats(it.first, it.second) }
        }
        else -> null
    }
}
