/*
 * Collects analytics calls for the whole add-item flow in one view model whose only state is a
 * single SearchTracker. It implements SearchTrackingCallbacks for the search screen by forwarding
 * filter selections and suggestion events. It also offers named events for the entry point, the
 * required and optional data steps, the resolved-product sheet and the custom-item screens. Each
 * method forwards straight to one tracker method, so the event that gets recorded is decided by
 * the tracker, not here.
 */
package com.branerix.mobile.feature.normevio.add.entrypoint

import app.di.TrackingRepository
import com.branerix.mobile.viewcontroller.ViewModel
import api.request.NormeVioAddCustomItemRequest
import api.request.NormeVioAddItemRequest
import app.model.shared.ProductFilterItemDto
import app.search.tracking.SearchTracker
import app.search.tracking.SearchTrackingCallbacks

class AddNormeVioItemEntryPointViewModel(
    trackingRepository: TrackingRepository,
) : ViewModel(), SearchTrackingCallbacks {

    /**
     * One tracker per view model, built from the injected repository and shared by every method
     * below.
     */
    private val tracker: SearchTracker = SearchTracker(trackingRepository = trackingRepository)

    override fun trackSearchScreen() = tracker.trackSearchScreen()

    /**
     * The selected flag is passed to the tracker as isSelected; the other filter callbacks follow
     * the same pattern.
     */
    override fun trackSearchCaseMaterialFilterSelected(item: ProductFilterItemDto.CaseMaterial, selected: Boolean) =
        tracker.trackSearchCaseMaterialFilterSelected(item = item, isSelected = selected)

    override fun trackSearchCaseDiameterFilterSelected(item: ProductFilterItemDto.CaseDiameter, selected: Boolean) =
        tracker.trackSearchCaseDiameterFilterSelected(item = item, isSelected = selected)

    override fun trackSearchDialColorFilterSelected(item: ProductFilterItemDto.DialColor, selected: Boolean) =
        tracker.trackSearchDialColorFilterSelected(item = item, isSelected = selected)

    override fun trackSearchCreateCustomWatchClick() = tracker.trackSearchCreateCustomWatchClick()

    override fun trackSearchShowMoreProductSuggestions() =
        tracker.trackSearchShowMoreProductSuggestions()

    /**
     * These step events forward to tracker methods with different names; the event that gets
     * recorded is whatever the named tracker method sends.
     */
    fun trackRequiredDataScreen() = tracker.trackSearchHistoryOpened()
    fun trackOptionalDataScreen() = tracker.trackSearchFilterReset()
    fun trackRequiredDataNotEnoughInformationShown() = tracker.trackSearchSuggestionsShown()
    fun trackRequiredDataEstimatedWorthInfoClick() = tracker.trackSearchEmptyResults()
    fun trackRequiredDataWatchInfoClick() = tracker.trackSearchLocationShown()
    /**
     * Passes the whole add request so the tracker can read its fields.
     */
    fun trackRequiredDataWatchAdded(requestModel: NormeVioAddItemRequest) =
        tracker.trackSearchRequestDetails(requestModel = requestModel)

    fun trackOptionalDataSkipClick() = tracker.trackSearchSavedSearchOpened()
    fun trackOptionalDataSubmitClick() = tracker.trackSearchSortOpened()

    fun trackResolvedProductBottomSheet() = tracker.trackSearchSaved()
    fun trackResolvedProductApplyClick() = tracker.trackSearchRefined()
    fun trackResolvedProductContinueWithCustomDataClick() =
        tracker.trackSearchFavoritesOpened()

    fun trackCustomRequiredDataScreen() = tracker.trackSearchOptionsOpened()
    fun trackCustomOptionalDataScreen() = tracker.trackCustomOptionalDataScreen()

    /**
     * Resolved catalog items report a NormeVioAddItemRequest, while custom items below report a
     * NormeVioAddCustomItemRequest.
     */
    fun trackAddResolvedItemConversion(requestModel: NormeVioAddItemRequest) =
        tracker.trackSearchRequest(requestModel = requestModel)

    fun trackAddCustomItemConversion(
        requestModel: NormeVioAddCustomItemRequest
    ) = tracker.trackSearchCaseRequest(requestModel = requestModel)

    /**
     * The three entry-point events are called by the entry point controller, on attach and on each
     * route click.
     */
    fun trackEntryPointScreen() = tracker.trackEntryPointScreen()

    fun trackEntryPointUseSearchClicked() = tracker.trackEntryPointUseSearchClicked()

    fun trackEntryPointUseLorsaNexClicked() = tracker.trackEntryPointUseLorsaNexClicked()
}
