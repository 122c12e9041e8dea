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
 * Turns search interactions into tracking calls. Each method makes exactly one trackEvent or
 * trackScreen call and returns nothing.
 */
internal class SearchTracker(
    private val trackingRepository: TrackingRepository,
) : SearchTrackingCallbacks {

    fun trackSearchCaseRequest(requestModel: NormeVioAddCustomItemRequest) {
        // Inside the block, action names a value set on the tracked event, not this named
        // argument. Only the add type is set here.
        trackingRepository.trackEvent(
            name = TrackingEventName.addToCollection,
            action = {
                action = TrackingType.add
            },
        )
    }

    /**
     * The action joins two independent flags: owned picks owned over followed, and unworn picks
     * unworn over worn. For example, owned=true and unworn=false give owned combined with worn.
     */
    fun trackSearchRequest(requestModel: NormeVioAddItemRequest) {
        trackingRepository.trackEvent(
            name = TrackingEventName.addToCollection,
            action = {
                tracking = CollectionTypeMapper.toDisplayType(requestModel.origin)
                action = appendIf(requestModel.owned, TrackingType.owned, TrackingType.followed).combineWith(
                    appendIf(requestModel.unworn, TrackingType.unworn, TrackingType.worn)
                )
            },
        )
    }

    fun trackSearchOptionsOpened() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_ENTER_IMPORTANT_DATA,
            action = {
                screenBase = TrackingScreen.MY_ACCOUNT_DATA
            },
        )
    }

    /**
     * A reset is sent as one unselectall screen action rather than as a deselect event per filter.
     */
    fun trackSearchFilterReset() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_ADD_INFORMATION,
            action = {
                action = TrackingType.unselectall
            },
        )
    }

    fun trackSearchSavedSearchOpened() {
        trackingRepository.trackEvent(
            name = TrackingEventName.interactTextlink,
            action = {
                tracking = TrackingContext.mySavedSearches
            },
        )
    }

    fun trackSearchSortOpened() {
        trackingRepository.trackEvent(
            name = TrackingEventName.interactButton,
            action = {
                action = TrackingType.sortingoptions
            },
        )
    }

    fun trackSearchEmptyResults() {
        trackingRepository.trackEvent(
            name = TrackingEventName.interactTooltip,
            action = {
                action = TrackingType.noresults
            },
        )
    }

    fun trackSearchSuggestionsShown() {
        trackingRepository.trackEvent(
            name = TrackingEventName.showHint,
            action = {
                action = TrackingType.yousearchedfor
            },
        )
    }

    /**
     * Uses the same view action as trackSearchSaved, so the two are told apart only by the screen.
     */
    fun trackSearchHistoryOpened() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_ADD_DETAIL,
            action = {
                action = TrackingType.view
            },
        )
    }

    /**
     * Builds the same addToCollection payload as trackSearchRequest from the same request fields.
     */
    fun trackSearchRequestDetails(requestModel: NormeVioAddItemRequest) {
        trackingRepository.trackEvent(
            name = TrackingEventName.addToCollection,
            action = {
                tracking = CollectionTypeMapper.toDisplayType(requestModel.origin)
                action = appendIf(requestModel.owned, TrackingType.owned, TrackingType.followed).combineWith(
                    appendIf(requestModel.unworn, TrackingType.unworn, TrackingType.worn)
                )
            },
        )
    }

    fun trackSearchLocationShown() {
        trackingRepository.trackEvent(
            name = TrackingEventName.interactTooltip,
            action = {
                action = TrackingType.information
            },
        )
    }

    /**
     * Opening the filter panel is reported as filteropened, separate from the per-filter select
     * events.
     */
    fun trackSearchRefined() {
        trackingRepository.trackEvent(
            name = TrackingEventName.interactButton,
            action = {
                action = TrackingType.filteropened
            },
        )
    }

    fun trackSearchSaved() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_WE_GOT_ENTRY,
            action = {
                action = TrackingType.view
            },
        )
    }

    fun trackSearchFavoritesOpened() {
        trackingRepository.trackEvent(
            name = TrackingEventName.interactButton,
            action = {
                action = TrackingType.favorites
            },
        )
    }

    override fun trackSearchCaseDiameterFilterSelected(
        item: ProductFilterItemDto.CaseDiameter,
        isSelected: Boolean,
    ) {
        // The numeric diameter is turned into text to fill the placeholder. Select and deselect
        // send the same event, told apart only by the action.
        trackingRepository.trackEvent(
            name = TrackingEventName.interactFilter,
            action = {
                tracking = TrackingContext.caseDiameter.fillPlaceholder(item.value.toString())
                action = if (isSelected) TrackingType.select else TrackingType.deselect
            },
        )
    }

    override fun trackSearchCaseMaterialFilterSelected(
        item: ProductFilterItemDto.CaseMaterial,
        isSelected: Boolean,
    ) {
        // The material value fills the placeholder unchanged.
        trackingRepository.trackEvent(
            name = TrackingEventName.interactFilter,
            action = {
                tracking = TrackingContext.caseMaterials.fillPlaceholder(item.value)
                action = if (isSelected) TrackingType.select else TrackingType.deselect
            },
        )
    }

    override fun trackSearchCreateCustomWatchClick() {
        trackingRepository.trackEvent(
            name = TrackingEventName.interactCta,
            action = {
                action = TrackingType.customwatch
            },
        )
    }

    override fun trackSearchDialColorFilterSelected(
        item: ProductFilterItemDto.DialColor,
        isSelected: Boolean,
    ) {
        trackingRepository.trackEvent(
            name = TrackingEventName.interactFilter,
            action = {
                tracking = TrackingContext.dialColor.fillPlaceholder(item.value)
                action = if (isSelected) TrackingType.select else TrackingType.deselect
            },
        )
    }

    /**
     * Screen view with MY_ACCOUNT_DATA as its base screen, matching trackSearchOptionsOpened.
     */
    override fun trackSearchScreen() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WC_ADD_SEARCH,
            action = {
                screenBase = TrackingScreen.MY_ACCOUNT_DATA
            },
        )
    }

    override fun trackSearchShowMoreProductSuggestions() {
        trackingRepository.trackEvent(
            name = TrackingEventName.interactButton,
            action = {
                action = TrackingType.moresuggestions
            },
        )
    }

    // Picks the tracking type for the given flag
    private fun appendIf(condition: Boolean, ifTrue: TrackingType, ifFalse: TrackingType): TrackingType =
        if (condition) ifTrue else ifFalse
}
