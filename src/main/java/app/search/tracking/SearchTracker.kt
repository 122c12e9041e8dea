/*
 * Reports search, filter and add-to-collection interactions to the TrackingRepository, one method
 * per user action. Each method makes a single trackEvent or trackScreen call with an event name or
 * screen constant, plus a builder lambda that sets some of action, tracking and screenBase. The
 * class keeps no state beyond the repository, so its methods can be called in any order and any
 * number of times. The six overrides fulfil SearchTrackingCallbacks; the other methods are reached
 * through the concrete type.
 */
package app.search.tracking

import api.request.NormeVioAddCustomItemRequest
import api.request.NormeVioAddItemRequest
import app.di.TrackingRepository
import app.model.shared.ProductFilterItemDto
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.util.CollectionTypeMapper

/**
 * Each public method maps to exactly one repository call, so one user action reported here becomes
 * one tracking call.
 */
internal class SearchTracker(
    private val trackingRepository: TrackingRepository,
) : SearchTrackingCallbacks {

    /**
     * Records addToCollection with only the add action; unlike the other add methods it sets no
     * tracking context.
     */
    fun trackSearchCaseRequest(requestModel: NormeVioAddCustomItemRequest) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.addToCollection,
            builder = {
                action = TrackingType.add
            },
        )
    }

    /**
     * Event name, tracking and action are derived the same way as in trackSearchRequestDetails, so
     * the two produce identical events for the same request.
     */
    fun trackSearchRequest(requestModel: NormeVioAddItemRequest) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.addToCollection,
            builder = {
                tracking = CollectionTypeMapper.toDisplayType(requestModel.origin)
                action = appendIf(requestModel.owned, TrackingType.owned, TrackingType.followed).combineWith(
                    appendIf(requestModel.unworn, TrackingType.unworn, TrackingType.worn)
                )
            },
        )
    }

    /**
     * This reports a screen view, not an event, and sets screenBase to MY_ACCOUNT_DATA, the same
     * base that trackSearchScreen uses.
     */
    fun trackSearchOptionsOpened() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_ENTER_IMPORTANT_DATA,
            builder = {
                screenBase = TrackingScreen.MY_ACCOUNT_DATA
            },
        )
    }

    /**
     * A filter reset is sent as a screen call on WC_ADD_INFORMATION with action unselectall, not
     * as an interactFilter event.
     */
    fun trackSearchFilterReset() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_ADD_INFORMATION,
            builder = {
                action = TrackingType.unselectall
            },
        )
    }

    /**
     * Sets only the tracking context and leaves action unset.
     */
    fun trackSearchSavedSearchOpened() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactTextlink,
            builder = {
                tracking = TrackingContext.mySavedSearches
            },
        )
    }

    fun trackSearchSortOpened() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactButton,
            builder = {
                action = TrackingType.sortingoptions
            },
        )
    }

    /**
     * Shares interactTooltip with trackSearchLocationShown; only the action, noresults versus
     * information, tells them apart.
     */
    fun trackSearchEmptyResults() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactTooltip,
            builder = {
                action = TrackingType.noresults
            },
        )
    }

    fun trackSearchSuggestionsShown() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.showHint,
            builder = {
                action = TrackingType.yousearchedfor
            },
        )
    }

    /**
     * Sent as a screen view with action view; trackSearchSaved does the same on a different screen
     * constant.
     */
    fun trackSearchHistoryOpened() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_ADD_DETAIL,
            builder = {
                action = TrackingType.view
            },
        )
    }

    /**
     * Builds the same event as trackSearchRequest, so calling both for one request reports two
     * addToCollection events.
     */
    fun trackSearchRequestDetails(requestModel: NormeVioAddItemRequest) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.addToCollection,
            builder = {
                tracking = CollectionTypeMapper.toDisplayType(requestModel.origin)
                action = appendIf(requestModel.owned, TrackingType.owned, TrackingType.followed).combineWith(
                    appendIf(requestModel.unworn, TrackingType.unworn, TrackingType.worn)
                )
            },
        )
    }

    fun trackSearchLocationShown() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactTooltip,
            builder = {
                action = TrackingType.information
            },
        )
    }

    /**
     * Shares interactButton with the sort, favorites and more-suggestions methods; the action
     * value distinguishes them.
     */
    fun trackSearchRefined() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactButton,
            builder = {
                action = TrackingType.filteropened
            },
        )
    }

    fun trackSearchSaved() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_WE_GOT_ENTRY,
            builder = {
                action = TrackingType.view
            },
        )
    }

    fun trackSearchFavoritesOpened() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactButton,
            builder = {
                action = TrackingType.favorites
            },
        )
    }

    override fun trackSearchCaseDiameterFilterSelected(
        item: ProductFilterItemDto.CaseDiameter,
        isSelected: Boolean,
    ) {
        // The diameter value is turned into text with toString before it fills the caseDiameter
        // placeholder; isSelected = false yields the deselect action.
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactFilter,
            builder = {
                tracking = TrackingContext.caseDiameter.fillPlaceholder(item.value.toString())
                action = if (isSelected) TrackingType.select else TrackingType.deselect
            },
        )
    }

    override fun trackSearchCaseMaterialFilterSelected(
        item: ProductFilterItemDto.CaseMaterial,
        isSelected: Boolean,
    ) {
        // Unlike the diameter filter, the material value is passed to fillPlaceholder as it is,
        // without conversion.
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactFilter,
            builder = {
                tracking = TrackingContext.caseMaterials.fillPlaceholder(item.value)
                action = if (isSelected) TrackingType.select else TrackingType.deselect
            },
        )
    }

    override fun trackSearchCreateCustomWatchClick() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactCta,
            builder = {
                action = TrackingType.customwatch
            },
        )
    }

    override fun trackSearchDialColorFilterSelected(
        item: ProductFilterItemDto.DialColor,
        isSelected: Boolean,
    ) {
        // Follows the same select or deselect mapping as the other filter callbacks, with the
        // dialColor context.
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactFilter,
            builder = {
                tracking = TrackingContext.dialColor.fillPlaceholder(item.value)
                action = if (isSelected) TrackingType.select else TrackingType.deselect
            },
        )
    }

    /**
     * Uses the same screenBase as trackSearchOptionsOpened, so both screen views share
     * MY_ACCOUNT_DATA as their base.
     */
    override fun trackSearchScreen() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_ADD_SEARCH,
            builder = {
                screenBase = TrackingScreen.MY_ACCOUNT_DATA
            },
        )
    }

    override fun trackSearchShowMoreProductSuggestions() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactButton,
            builder = {
                action = TrackingType.moresuggestions
            },
        )
    }

    /** Screen view of the add flow's first screen, where the user picks search or the scanner. */
    fun trackEntryPointScreen() {
        // The empty builder sets none of action, tracking or screenBase, so only the screen
        // constant is given.
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_ADD,
            builder = {},
        )
    }

    fun trackEntryPointUseSearchClicked() {
        // Sets only the tracking context; the search and LorsaNex entry buttons differ only in
        // that context value.
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactButton,
            builder = {
                tracking = TrackingContext.useSearch
            },
        )
    }

    fun trackEntryPointUseLorsaNexClicked() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactButton,
            builder = {
                tracking = TrackingContext.useLorsaNex
            },
        )
    }

    /** Screen view of the custom watch's optional data. */
    fun trackCustomOptionalDataScreen() {
        // As with the entry-point screen, no builder fields are set.
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_MORE_DATA,
            builder = {},
        )
    }

    /** Submit of the custom watch's additional (purchase) data. */
    fun trackCustomItemAdditionalDataDone() {
        // Sets both tracking context and the success action.
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactCta,
            builder = {
                tracking = TrackingContext.addAsCustomWatch
                action = TrackingType.success
            },
        )
    }

    // Picks the tracking type for the given flag
    private fun appendIf(condition: Boolean, ifTrue: TrackingType, ifFalse: TrackingType): TrackingType =
        if (condition) ifTrue else ifFalse
}
