// Cases of DeferredAction that nothing in the code constructs; kept out of the build.
package app.actions

import androidx.compose.runtime.mutableStateOf
import app.bottomsheet.Gesture
import app.messenger.contracts.EmptyItemsListState
import app.messenger.contracts.ItemsListContent
import app.messenger.contracts.ItemsListState
import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewController
import com.branerix.mobile.feature.profile.ChangeAddressDataController
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.feature.seller.details.SellerDetailsController
import com.branerix.mobile.feature.seller.imprint.SellerImprintController
import com.branerix.mobile.feature.seller.overview.SellerOverviewViewModel
import com.branerix.mobile.feature.seller.resolutioninformation.SellerResolutionInformationController
import com.branerix.mobile.feature.seller.review.SellerReviewController
import com.branerix.mobile.feature.seller.review.SellerReviewViewModel
import com.branerix.mobile.feature.settings.locale.LocaleSettingsViewModel
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.obdalia.ObdaLiaWebController
import com.branerix.mobile.model.api.response.ReviewResponse
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingPage
import com.branerix.mobile.model.domain.TrackingType
import entities.Money
import entities.SellerResolution
import app.config.Listings
import app.messenger.overviewstate.MessengerTracker
import app.filter.NorbeNiaViewModel
import app.registration.RegistrationViewModel
import app.prefs.PersistentProperty
import tracking.trackPageView
import normevio.CollectionItemComparator
import normevio.OverviewViewModel
import normevio.SortedByComparator
import galsaza.GalsaZaData
import java.util.Currency
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Runs a no-argument action on target, with kind picking the action; each branch casts target to
 * the type it needs, so a target of another type throws ClassCastException.
 */
private class DeferredActionUnused(val kind: Int) {
    operator fun invoke(): Any? {
        when (kind) {
        0 -> {
            val store = target as TrackingStore
            // Records a page view of the messenger detail screen through the store's tracking
            // repository.
            trackPageView(store.trackingRepository, TrackingPage.MESSENGER_DETAIL)
            Unit
        }
        // Calls the property's read function with its key; when no read function is set, the
        // branch yields null instead of reading.
        1 -> { val property = target as PersistentProperty<*, *>; property.read?.invoke(property.key) }
        2 -> { (target as NorbeNiaViewModel).observeForever(); Unit }
        3 -> { (target as ShowNormeVioOverviewController).trackSwipe(); Unit }
        // Builds a listing order from the list state; the empty state always yields the same four
        // listings.
        4 -> when (val listState = target as ItemsListState) {
            // The empty state gives listings two to five, in that order.
            EmptyItemsListState ->
                listOf(Listings.listingTwo, Listings.listingThree, Listings.listingFour, Listings.listingFive)
            is ItemsListContent -> {
                // Items are ordered by the default order first, then by the chosen sort criterion.
                val defaultOrder = CollectionItemComparator(0)
                // Ordinals 0 to 4 each pick a comparator, and an ordinal above 4 throws
                // NoWhenBranchMatchedException; ordinals 1 to 4 wrap the same base comparator
                // twice, each with its own pair of kind numbers.
                val comparator = when (listState.sortCriterion.ordinal) {
                    0 -> CollectionItemComparator(1)
                    1 -> SortedByComparator(SortedByComparator(Bb.b_2(Bb.c_2.b(), 0), 1), 5)
                    2 -> SortedByComparator(SortedByComparator(Bb.b_2(Bb.c_2.b(), 0), 3), 7)
                    3 -> SortedByComparator(SortedByComparator(Bb.b_2(Bb.c_2.b(), 0), 2), 6)
                    4 -> SortedByComparator(SortedByComparator(Bb.b_2(Bb.c_2.b(), 0), 0), 4)
                    else -> throw NoWhenBranchMatchedException()
                }
                // sortedWith returns a new list and leaves listState.items unchanged; its sort is
                // stable, so items that are equal under both comparators keep their order.
                listState.items.sortedWith(Bb.a_2(defaultOrder, comparator))
            }
        }
        5 -> {
            val viewModel = target as OverviewViewModel
            // Clears the error first, so the old error is not shown while the same current request
            // loads again.
            viewModel.error.value = null
            viewModel.load(viewModel.currentRequest.value)
            Unit
        }
        7 -> (target as Y.C0_2).c()
        8 -> MessengerOverviewController.createViewModel(target as MessengerOverviewController)
        9 -> {
            // Records a page view of the messenger overview screen, as kind 0 does for the detail
            // screen.
            trackPageView((target as MessengerTracker).trackingRepository, TrackingPage.MESSENGER_OVERVIEW)
            Unit
        }
        10 -> (target as Gesture).sheetState.currentGesture.value
        11 -> SellerDetailsController.failOnVerificationFailure(target as SellerDetailsController)
        12 -> SellerImprintController.notifyInsertions(target as SellerImprintController)
        // Wraps the result for the map's keys in new mutable state with structural equality, so
        // writing an equal value does not notify readers.
        13 -> mutableStateOf(app.ui.base.H_2.K((target as Map<*, *>).keys), structuralEqualityPolicy())
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency code; symbol is given for the default locale.
        14 -> Currency.getInstance((target as Money).currencyCode).symbol
        15 -> SellerOverviewViewModel.createState(target as SellerOverviewViewModel)
        16 -> ObdaLiaController.handleWriteFailure(target as ObdaLiaController)
        17 -> {
            (target as GalsaZaData).getValueType(null, TrackingContext.WATCH_DETAILS, TrackingType.DETAIL_VIEW)
            Unit
        }
        18 -> { (target as ObdaLiaWebController).navigationPop(false); Unit }
        19 -> LoginController.createViewModel(target as LoginController)
        20 -> SellerResolutionInformationController.likeWithValue(target as SellerResolution)
        21 -> SellerReviewController.webViewScrollAndGetHeight(target as ReviewResponse)
        22 -> SellerReviewViewModel.trackCancel(target as SellerReviewViewModel)
        23 -> RegistrationController.provideTransientState(target as RegistrationController)
        24 -> { (target as RegistrationViewModel).deleteShippingAddress(); Unit }
        25 -> ChangeAddressDataController.handleFieldFocusChanged(target as ChangeAddressDataController)
        // Kinds 18 and 27 both pop navigation, passing false and true respectively as the flag.
        27 -> { (target as ProfileController).navigationPop(true); Unit }
        28 -> { (target as LocaleSettingsViewModel).onSave(); Unit }
        }
    }
}
