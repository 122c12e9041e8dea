/*
 * Drives the search filter screens with two state flows: one holds the overall result state
 * (loading, results with pills and total, or failure) and a nullable one holds the filter group
 * currently open. The exposed state shows the open group when there is one and otherwise the
 * overall state. User actions arrive through onFilterUiAction, which derives new search parameters
 * with applySelectionChange, writes an immediate state update and starts a search. Two job slots
 * each keep one run: observeSearch refreshes the overall results and launchSearch loads an open
 * group's categories, each cancelling its predecessor so only the latest run keeps collecting.
 */
package com.branerix.mobile.feature.search.filters

import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.api.response.FilterGroupInputType
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.model.util.mergeParams
import com.branerix.mobile.viewcontroller.BaseViewModel
import mapping.toSearchParameters
import filterstate.FilterStateHelpers
import filterui.ApplyPriceFilter
import filterui.CheckboxGroupKind
import filterui.ClearAllFilters
import filterui.ClearSearch
import filterui.DefaultGroupKind
import app.result.DeselectPill
import filterui.FilterFailure
import filterui.FilterGroupContent
import filterui.FilterGroupItem
import filterui.FilterLoading
import app.result.FilterFooterInfo
import app.result.FilterOptionsList
import app.result.FilterStateFactory
import app.result.FilterStateMapper
import filterui.FilterUiAction
import filterui.IllustrationCheckboxStyle
import app.result.LoadingState
import filterui.MaterialCheckboxStyle
import filterui.NoAction
import filterui.NoUpdate
import filterui.OpenGroup
import filterui.group
import app.result.FilterItemUpdater
import app.result.PriceFilterResult
import filterui.PriceSliderKind
import app.result.CountFilterItem
import app.result.ExploreItem
import app.result.QuickSelectNone
import app.result.ReloadGroup
import app.result.ResultsContent
import filterui.Retry
import app.result.SearchTermInput
import filterui.SelectableFilterItem
import filterui.SelectionAction
import app.result.ToggleQuickSelect
import app.result.ToggleSelectable
import app.result.UpdatePriceFilter
import app.result.UpdatePriceInputValue
import app.result.FilterGroupMapper
import app.result.UpdatingAction
import app.result.WatchResult
import filterui.UpdatingPill
import app.result.UpdatingPriceFilter
import flowutils.stateInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.defaultSearchParameters
import app.model.shared.Tracking
import app.di.FeatureToggleRepository
import app.di.FilterState
import app.di.LocalizationRepository
import app.di.TrackingRepository
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * ViewModel for the search filters
 */
class FilterViewModel(
    trackingRepository: TrackingRepository,
    val searchRepository: FilterState,
    val localizationRepository: LocalizationRepository,
    val featureToggleRepository: FeatureToggleRepository,
    val initialSearchParams: SearchParameters,
) : BaseViewModel() {

    /**
     * Every tracking event in this class goes through this tracker rather than the repository
     * directly.
     */
    val tracker = FilterTracker(trackingRepository)

    companion object {
        /**
         * Pure function to handle search parameter updates based on action type
         *
         * @param current Current search parameters
         * @param action Type of update action
         * @param payload Payload containing the update data
         * @return New search parameters after applying the action
         */
        @JvmStatic
        fun applySelectionChange(
            current: SearchParameters,
            action: SelectionAction,
            payload: SearchParameters
        ): SearchParameters {
            // The when is exhaustive over the three SelectionAction values, so adding a value
            // forces a new branch here.
            return when (action) {
                // Example: current color=[red], payload color=[red, blue] gives color=[red, blue],
                // because the lists are concatenated and then deduplicated.
                SelectionAction.AddSelection -> {
                    // Merge the payload into the current params; list values are combined without duplicates
                    val merged = current.toMutableMap()
                    // Keys absent from the payload are left untouched; a null payload value
                    // removes the key only when the current value is also null or missing, so it
                    // never clears an existing selection.
                    for (key in payload.keys) {
                        val value = payload[key]
                        if (value is List<*>) {
                            // A current value that is not a list casts to null here, so the
                            // payload list replaces it instead of being combined with it.
                            val existing = merged[key] as? List<*>
                            // When both lists are empty the result is empty, takeIf turns it into
                            // null and the key is removed; a payload list with no existing list is
                            // stored as is, even when empty.
                            val newValue = if (existing != null) {
                                (existing + value).distinct().takeIf { it.isNotEmpty() }
                            } else {
                                value
                            }
                            if (newValue != null) {
                                merged[key] = newValue
                            } else {
                                merged.remove(key)
                            }
                        } else if (value != null) {
                            merged[key] = value
                        } else if (merged[key] == null) {
                            merged.remove(key)
                        }
                    }
                    merged.toSearchParameters()
                }
                // Removal is delegated to mergeParams, the same call DeselectPill uses, so both
                // paths remove a selection in the same way.
                SelectionAction.RemoveSelection -> current.mergeParams(payload)
                // The payload becomes the whole new price part, whatever price values current
                // held.
                SelectionAction.ReplacePrice -> current.replacePriceParams { payload }
            }
        }
    }

    /**
     * Holds the latest group search from launchSearch; replaced on each call after the old job is
     * cancelled.
     */
    var searchJob: Job? = null
    /**
     * Holds the latest overall search from observeSearch, kept apart from searchJob so the two
     * kinds of search do not cancel each other.
     */
    var pendingSearchJob: Job? = null

    /**
     * Starts from a state built only from the initial parameters, before any results exist.
     */
    val _filterState = MutableStateFlow<FilterStateMapper>(
        FilterStateFactory.buildFilterState(initialSearchParams)
    )

    /**
     * Public read-only StateFlow for consumers
     */
    val filterStateFlow: StateFlow<FilterStateMapper> = _filterState.asStateFlow()

    // Separate StateFlow for immediate UI feedback when users interact with a filter group
    val _uiState = MutableStateFlow<FilterGroupMapper?>(null)
    /**
     * Setting _uiState to null is what closes a group: the combined state then falls back to the
     * overall filter state.
     */
    val uiStateFlow: StateFlow<FilterGroupMapper?> = _uiState.asStateFlow()

    // Combines the filter group state and the filter state into one state
    val state: StateFlow<*> = combine(uiStateFlow, filterStateFlow) { uiState, filterState ->
        uiState ?: filterState
    }.stateInScope(viewModelScope, null)

    /**
     * This block runs after the properties declared above it, so _filterState and pendingSearchJob
     * already exist when the first search starts.
     */
    init {
        // Load results for the initial search parameters
        observeSearch(initialSearchParams)
    }

    /**
     * Launches a search for a filter group that cancels the previous search job.
     */
    fun launchSearch(
        filterType: String,
        params: SearchParameters,
        responseRequired: Boolean,
        clearExistingResults: Boolean,
        beforeDelay: CoroutineScope.() -> Unit = {},
        afterSearch: CoroutineScope.() -> Unit = {}
    ) {
        // Cancelling first means a slow response for older parameters cannot keep collecting after
        // newer parameters were sent.
        searchJob?.cancel()
        // Order inside the coroutine: beforeDelay, then the full collection, then afterSearch.
        searchJob = viewModelScope.launch {
            beforeDelay()
            searchRepository.getFilterCategories(filterType, params).collect(FilterStateEmitter(this@FilterViewModel, clearExistingResults) {})
            // Runs only after collection ends normally; if the job is cancelled, collect throws a
            // cancellation and afterSearch is skipped.
            afterSearch()
        }
    }

    fun hasPendingChanges(): Boolean {
        val currentParams = currentSearchParams()
        // True as soon as the current filters differ from those the screen opened with, including
        // changes made only inside an open group.
        return !initialSearchParams.hasSameFilters(currentParams)
    }

    fun currentSearchParams(): SearchParameters {
        // An open group carries its own, possibly newer, parameters, so it wins over the overall
        // state.
        return uiStateFlow.value?.searchParameters ?: filterStateFlow.value.searchParameters
    }

    /**
     * Handle FilterUiAction events
     * Maps FilterUiAction to the state flows and triggers search
     */
    fun onFilterUiAction(filterUiAction: FilterUiAction) {
        when (filterUiAction) {
            is OpenGroup -> openFilterGroup(filterUiAction.group)
            is ToggleSelectable -> handleToggleSelectableAction(filterUiAction.selectable)
            is UpdatePriceFilter -> updatePriceRange(filterUiAction.minPrice, filterUiAction.maxPrice)
            is UpdatePriceInputValue -> {
                // Only the typed text of the first option is updated here and no search starts;
                // the options list is replaced by that single item.
                val minValue = filterUiAction.inputMin
                val content = _uiState.value?.let { ScreenHelpers.contentOrNull(it) }
                if (content != null) {
                    val priceItem = content.options[0] as? FilterItemUpdater
                    if (priceItem != null) {
                        val maxValue = filterUiAction.inputMax
                        _uiState.value = content.copy(
                            options = listOf(
                                priceItem.withFilter(RangeBoundsUpdater(minValue, maxValue))
                            )
                        )
                    }
                }
            }
            is ToggleQuickSelect -> handleQuickSelectAction(filterUiAction.quickSelect)
            // Commits a typed price range that differs from the applied one before the group is
            // closed by nulling _uiState.
            ClearAllFilters -> {
                val content = uiStateFlow.value?.let { ScreenHelpers.contentOrNull(it) }
                if (content != null) {
                    val lastGroup = content.options.lastOrNull() as? FilterItemUpdater
                    if (lastGroup != null &&
                        (lastGroup.item.currentMin != lastGroup.item.inputMin || lastGroup.item.currentMax != lastGroup.item.inputMax)
                    ) {
                        updatePriceRange(lastGroup.item.inputMin, lastGroup.item.inputMax)
                    }
                }
                _uiState.value = null
            }
            is DeselectPill -> {
                val pill = filterUiAction.pill
                val currentState = FilterStateHelpers.resultsContentOrNull(_filterState.value)
                if (currentState != null) {
                    val selectedItem = pill.item
                    // The pill's own parameters are merged in to remove its selection, as
                    // RemoveSelection does.
                    val newParams = currentState.searchParameters.mergeParams(selectedItem.searchParameters)

                    // Only the tapped pill, matched by equality, is swapped for an updating pill;
                    // the others stay as they are.
                    val filterList = currentState.pills.map { listItem ->
                        if (listItem == pill) {
                            UpdatingPill(pill.item)
                        } else {
                            listItem
                        }
                    }

                    // isUiBlocked stays false, so the rest of the screen remains usable while the
                    // pill's search runs.
                    _filterState.value = currentState.copy(
                        searchParameters = newParams,
                        pills = filterList,
                        isUpdating = true,
                        isUiBlocked = false,
                    )

                    // The search uses newParams, so the results match the stored filter state even
                    // when a group is open.
                    observeSearch(newParams)

                    tracker.trackFilterPillRemoved(pill.item.tracking)
                }
            }
            Retry -> {
                val params = filterStateFlow.value.searchParameters
                // Retry is handled per state kind; a run still loading is left alone so no
                // duplicate search starts.
                when (val filterState = filterStateFlow.value) {
                    is ResultsContent -> {
                        // Existing results stay visible but the UI is blocked until the repeated
                        // search returns.
                        _filterState.value = filterState.copy(isUpdating = true, isUiBlocked = true)
                        observeSearch(params)
                    }
                    is FilterFailure -> {
                        // A failure has no results to keep, so the state is rebuilt from the
                        // parameters as at startup.
                        _filterState.value = FilterStateFactory.buildFilterState(params)
                        observeSearch(params)
                    }
                    is FilterLoading -> {
                        // Already loading
                    }
                }
            }
            is SearchTermInput -> {
                val searchTerm = filterUiAction.searchTerm
                val parentContent = _uiState.value?.let { ScreenHelpers.contentOrNull(it) }
                // Each query filters the unfiltered lists, so shortening a term brings earlier
                // options back; without group content the open group is cleared.
                _uiState.value = if (parentContent != null) {
                    val updatedList = addLetterFilters(
                        filterItemsByQuery(searchTerm, parentContent.unfilteredOptions as List<ExploreItem>),
                        parentContent.groupType,
                        parentContent.groupId,
                    )
                    parentContent.copy(
                        quickSelects = nonZeroCountItems(parentContent.unfilteredQuickSelects as List<ExploreItem>),
                        options = updatedList,
                        searchTerm = searchTerm,
                    )
                } else {
                    null
                }
            }
            is ReloadGroup -> {
                val identifier = filterUiAction.groupId
                val currentState = FilterStateHelpers.resultsContentOrNull(filterStateFlow.value)
                if (currentState != null) {
                    // first throws if no group carries this id, so the id must come from the
                    // current results.
                    val matchingGroup =
                        currentState.items.filterIsInstance<FilterGroupItem>().first { it.groupShort.filterGroupId == identifier }
                    openFilterGroup(matchingGroup)
                }
            }
            ClearSearch -> {
                _uiState.value = null

                // Clearing resets to the default parameters, not to the ones the screen was opened
                // with.
                val defaultParams = defaultSearchParameters
                val newFilterState = FilterStateFactory.buildFilterState(defaultParams)
                _filterState.value = newFilterState

                tracker.trackFiltersCleared()

                observeSearch(defaultParams)
            }
            is NoAction -> {
                // Nothing to do
            }
            is ApplyPriceFilter -> {
                val content = uiStateFlow.value?.let { ScreenHelpers.contentOrNull(it) }
                if (content != null) {
                    val lastGroup = content.options.lastOrNull() as? FilterItemUpdater
                    if (lastGroup != null &&
                        (lastGroup.item.currentMin != lastGroup.item.inputMin || lastGroup.item.currentMax != lastGroup.item.inputMax)
                    ) {
                        // The typed range becomes the applied range; only the open group's
                        // parameters change here and no search is launched.
                        val updatedItem = lastGroup.item.copy(
                            currentMin = lastGroup.item.inputMin,
                            currentMax = lastGroup.item.inputMax
                        )

                        val priceParams = SearchParameters(QueryParams.build { addPriceRange(updatedItem) })
                        _uiState.value = content.copy(
                            searchParameters = applySelectionChange(
                                currentSearchParams(),
                                SelectionAction.ReplacePrice,
                                priceParams
                            )
                        )
                    }
                }
                // Computed after the possible price update above, so an applied price change
                // counts as a pending change.
                val hasChanges = hasPendingChanges()
                val tracking = uiStateFlow.value?.let { ScreenHelpers.contentOrNull(it) }?.groupInfo?.tracking
                tracker.trackFiltersApplied(hasChanges, tracking)
            }
            NoUpdate -> {
                // Nothing to do
            }
        }
    }

    /**
     * Observe search results for the given parameters, cancelling the previous observation
     */
    fun observeSearch(searchParams: SearchParameters) {
        pendingSearchJob?.cancel()
        // The search flow runs in viewModelScope and is cancelled with it or by the next call.
        pendingSearchJob = searchRepository.search(searchParams)
            .onEach(FilterStateCollector(this))
            .launchIn(viewModelScope)
    }

    fun openFilterGroup(filterGroup: FilterGroupItem) {
        // Starts loading the group's options with the current parameters; its screen view is
        // tracked only once that load has finished.
        launchSearch(
            filterGroup.groupShort.filterGroupId, currentSearchParams(),
            responseRequired = false,
            clearExistingResults = false,
            afterSearch = {
                trackScreenView(_uiState.value)
            }
        )

        val selectedItem = currentSearchParams()
        val groupShort = filterGroup.groupShort
        // Input types other than the three listed fall back to the default group kind.
        val selectedFilterType = when (groupShort.inputType) {
            FilterGroupInputType.IllustrationCheckbox -> CheckboxGroupKind(IllustrationCheckboxStyle)
            FilterGroupInputType.MaterialCheckbox -> CheckboxGroupKind(MaterialCheckboxStyle)
            FilterGroupInputType.PriceSlider -> PriceSliderKind
            else -> DefaultGroupKind
        }
        // Placeholder content shown until the group loads: five empty quick selects and
        // placeholder options for the group kind, each passed twice, with the current parameters.
        val uiLoadingState = LoadingState(
            ArrayList(List(5) { QuickSelectNone }),
            ScreenHelpers.placeholderItems(selectedFilterType),
            ArrayList(List(5) { QuickSelectNone }),
            ScreenHelpers.placeholderItems(selectedFilterType),
            null,
            groupShort.filterGroupId,
            selectedFilterType,
            groupShort.label,
            selectedItem
        )

        // Set after launchSearch is called, so the group appears at once as a loading state.
        _uiState.value = uiLoadingState
    }

    fun trackScreenView(content: FilterGroupMapper?) {
        if (content != null) {
            val selectedContent = ScreenHelpers.contentOrNull(content)
            if (selectedContent != null) {
                val tracking = selectedContent.groupInfo.tracking
                // Falls back to the filter group path plus "#" and the event label, e.g. label
                // brand gives that path followed by #brand; with neither value the page group is
                // empty.
                val pageGroup = tracking?.pageGroup
                    ?: tracking?.eventLabel?.let { "${TrackingScreen.FILTER_GROUP.path}#$it" }
                    ?: ""
                tracker.trackFilterGroupScreen(pageGroup)
            }
        }
    }

    private fun handleToggleSelectableAction(selectable: SelectableFilterItem) {
        val selectedContent = uiStateFlow.value?.let { ScreenHelpers.contentOrNull(it) }
        if (selectedContent != null) {
            val item = selectable.item
            val itemTracking = item.tracking
            // The item's tracking is reused with the open group's page group, so the event is
            // attributed to that group.
            val tracking = if (itemTracking != null) {
                itemTracking.copy(pageGroup = selectedContent.groupInfo.tracking?.pageGroup)
            } else {
                null
            }
            tracker.trackFilterOptionSelected(tracking, !item.selected)
            val payload = item.searchParameters
            // A selected item is removed, an unselected one added; the tracked state above is the
            // new one, the negation of selected.
            val searchAction = if (item.selected) {
                SelectionAction.RemoveSelection
            } else {
                SelectionAction.AddSelection
            }
            val searchParams = applySelectionChange(
                currentSearchParams(),
                searchAction,
                payload
            )
            // clearExistingResults is true here, unlike openFilterGroup, because the selection
            // changed.
            launchSearch(
                selectedContent.groupId, searchParams,
                responseRequired = false,
                clearExistingResults = true,
                beforeDelay = { }
            )
            // The group state is updated right away with the new parameters, before the search
            // returns.
            val newContent = selectedContent.applyFilter(selectable, searchParams)
            _uiState.value = newContent
        }
    }

    /**
     * Handle QuickSelect action - triggers search and tracks selection (e.g., tag cloud chips)
     */
    private fun handleQuickSelectAction(quickSelect: CountFilterItem) {
        val contentState = uiStateFlow.value?.let { ScreenHelpers.contentOrNull(it) } ?: return
        val item = quickSelect.item

        // Track the selection first
        val itemTracking = item.tracking
        val tracking = if (itemTracking != null) {
            itemTracking.copy(pageGroup = contentState.groupInfo.tracking?.pageGroup)
        } else {
            null
        }
        val isSelected = item.selected
        tracker.trackQuickSelectSelected(tracking, !isSelected)

        // Apply the selection change and trigger search
        val updatedParams = applySelectionChange(
            current = currentSearchParams(),
            action = if (isSelected) SelectionAction.RemoveSelection else SelectionAction.AddSelection,
            payload = item.searchParameters
        )

        launchSearch(
            contentState.groupId, updatedParams,
            responseRequired = false,
            clearExistingResults = true,
            beforeDelay = { }
        )

        // Update state directly with new selection
        val toggled = when (quickSelect) {
            is WatchResult -> UpdatingAction(quickSelect.item)
            is UpdatingAction -> WatchResult(quickSelect.item)
        }
        // The toggled chip is replaced in both the visible and unfiltered lists, so a later search
        // term filters from the updated selection.
        val visibleQuickSelects = contentState.quickSelects.map { if (it == quickSelect) toggled else it }
        val allQuickSelects = contentState.unfilteredQuickSelects.map { if (it == quickSelect) toggled else it }
        // The content is rebuilt with updatedParams so currentSearchParams reflects the toggle at
        // once.
        val updatedContent = FilterGroupContent(
            contentState.groupInfo,
            visibleQuickSelects,
            contentState.options,
            allQuickSelects,
            contentState.unfilteredOptions,
            contentState.searchTerm,
            contentState.groupId,
            contentState.groupType,
            contentState.label,
            updatedParams,
            null
        )
        _uiState.value = updatedContent
    }

    /**
     * Update a price range filter value and search with the new price parameters
     */
    fun updatePriceRange(min: Int, max: Int) {
        val contentState = _uiState.value?.let { ScreenHelpers.contentOrNull(it) } ?: return
        val priceItem = contentState.options[0] as? FilterItemUpdater ?: return

        // max must not be negative, since 0..max would then be empty and coerceIn would throw.
        // Example: min -5, max 100 gives 0 and 100; min 150, max 100 gives 100 and 100.
        val safeMin = min.coerceIn(0..max)
        val safeMax = max.coerceAtLeast(safeMin)

        // Skip when the values are unchanged and an update is already in progress
        if (priceItem.item.currentMin == safeMin && priceItem.item.currentMax == safeMax && priceItem is UpdatingPriceFilter) return

        // Applied and typed values are both set, so the input fields show the clamped range.
        val updatedPriceItem = priceItem.item.copy(
            currentMin = safeMin,
            currentMax = safeMax,
            inputMin = safeMin,
            inputMax = safeMax
        )
        val updatedItem = PriceFilterResult(updatedPriceItem)

        // Generate search params from the updated price filter item
        val tempParams = SearchParameters(QueryParams.build { addPriceRange(updatedPriceItem) })

        val newParams = applySelectionChange(
            current = currentSearchParams(),
            action = SelectionAction.ReplacePrice,
            payload = tempParams
        )
        // Price changes track the group screen view at the start of the search, through
        // beforeDelay.
        launchSearch(
            contentState.groupId, newParams,
            responseRequired = true,
            clearExistingResults = true,
            beforeDelay = {
                trackScreenView(contentState)
            }
        )
        val content = contentState.applyFilter(updatedItem, newParams)
        _uiState.value = content
    }

    /** The rows of the categories screen: category headers and filter groups, or their placeholders while loading. */
    val groupedFiltersFlow: Flow<List<Any?>> = filterStateFlow.map { (it as? FilterOptionsList)?.items ?: emptyList() }

    /** The footer of the filter screens: the result total, whether a search runs, whether filters can be reset. */
    val footerState: StateFlow<FilterFooterInfo?> = filterStateFlow.map { filterState ->
        (filterState as? ResultsContent)?.let { FilterFooterInfo(it.total, it.isUpdating, it.pills.isNotEmpty()) }
    }.stateInScope(viewModelScope, null)

    /** The categories screen is shown. */
    fun trackScreenView() = tracker.trackFilterCategoriesScreen()

    /** A filter group is opened from the categories screen. */
    fun trackFilterGroupSelected(groupId: String) = tracker.trackFilterGroupSelected(groupId)

    /** The filter screens are closed, with or without changes to the filters they opened with. */
    fun trackFilterClosed(hasChanges: Boolean) = tracker.trackFilterClosed(hasChanges)
}
