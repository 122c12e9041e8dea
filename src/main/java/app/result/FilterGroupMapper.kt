package app.result

import app.ui.ScreenHelpers
import app.ui.UiUtils
import com.branerix.mobile.feature.search.filters.addLetterFilters
import com.branerix.mobile.feature.search.filters.filterItemsByQuery
import com.branerix.mobile.feature.search.filters.nonZeroCountItems
import com.branerix.mobile.model.api.response.FilterGroupsDto
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.ErrorData

/**
 * State of one open filter group: loading, content or a failure without content. A response turns
 * it into content; an error keeps what it can.
 */
interface FilterGroupMapper {
    val groupId: String

    val groupType: FilterGroupKind

    val label: String?

    val searchParameters: SearchParameters

    val searchTerm: String?

    fun toState(response: FilterGroupsDto): ContentState

    fun withErrorData(errorData: ErrorData): FilterGroupMapper
}

/**
 * The lists of an open filter group: the quick-select row and the options.
 */
interface FilterMapper {
    val quickSelects: List<*>

    val options: List<*>
}

typealias FilterGroupInfo = GroupInfo

/**
 * An error keeps the lists of a content state; any other state becomes a failure without content.
 */
fun UiUtils.withErrorData(state: FilterGroupMapper, errorData: ErrorData): FilterGroupMapper =
    if (state is ContentState) {
        state.copy(errorData = errorData)
    } else {
        NoContentFailureState(
            errorData, state.groupId, state.groupType, state.label, state.searchParameters, state.searchTerm
        )
    }

/** A value that the open group's lists are updated with: a toggled row or a new price item. */
typealias FilterValue = ExploreItem

/**
 * The content of the group from [response]: its first group's quick-select values and values
 * (a price item for a group without a value list, checkbox rows otherwise), kept whole as the
 * unfiltered lists; the shown lists hold the quick selects with results and the rows matching
 * the search term of [state], with letter headers on long lists.
 */
fun UiUtils.mapGroupsToFilters(state: FilterGroupMapper, response: FilterGroupsDto): ContentState {
    val group = response.filterGroups[0]
    val allQuickSelects: List<Any> = group.valuesQuickSelect.orEmpty().map {
        WatchResult(QuickSelectFilterValue(it.count, it.tracking, it.label ?: "", it.searchParameters, it.selected))
    }
    val allOptions: List<ExploreItem> = when (state.groupType) {
        FilterGroupTypeNone -> group.valueRange?.let {
            val slider = it.slider
            listOf(PriceFilterResult(PriceFilterValue(slider, slider.initialMin, slider.initialMax, slider.initialMin, slider.initialMax)))
        }.orEmpty()
        else -> group.values.orEmpty().map { Result(CheckBoxFilterValue(it)) }
    }
    return ContentState(
        groupInfo = GroupInfo(response),
        quickSelects = @Suppress("UNCHECKED_CAST") nonZeroCountItems(allQuickSelects as List<ExploreItem>),
        options = addLetterFilters(filterItemsByQuery(state.searchTerm, allOptions), state.groupType, state.groupId),
        unfilteredQuickSelects = allQuickSelects,
        unfilteredOptions = allOptions,
        searchTerm = state.searchTerm,
        groupId = state.groupId,
        groupType = state.groupType,
        label = state.label,
        searchParameters = state.searchParameters,
        errorData = null,
    )
}

/**
 * [items] with [filterValue] applied: a new price item takes the place of the price item, a row
 * equal to a toggled row becomes its toggled form; other entries stay.
 */
fun ScreenHelpers.mapItems(items: List<*>, filterValue: FilterValue): List<*> = items.map { item ->
    when {
        filterValue is FilterItemUpdater && item is FilterItemUpdater -> filterValue
        item is FilterGroupItem && item == filterValue -> item.exploreItem
        else -> item
    }
}
