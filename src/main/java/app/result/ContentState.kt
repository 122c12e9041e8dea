/*
 * Holds a filter group whose content has loaded: its quick selects and options, unfiltered copies
 * of both, the group's search parameters and any error. toState and withErrorData hand this
 * instance to UiUtils. applyFilter returns a new state with both option lists passed through
 * ScreenHelpers.mapItems.
 */
package app.result

import com.branerix.mobile.model.api.shared.SearchParameters
import app.ui.ScreenHelpers
import app.ui.UiUtils
import com.branerix.mobile.model.api.response.FilterGroupsDto
import com.branerix.mobile.model.domain.ErrorData

data class ContentState(
    val groupInfo: FilterGroupInfo,
    override val quickSelects: List<*>,
    override val options: List<*>,
    val unfilteredQuickSelects: List<*>,
    val unfilteredOptions: List<*>,
    override val searchTerm: String?,
    override val groupId: String,
    override val groupType: FilterGroupKind,
    override val label: String?,
    override val searchParameters: SearchParameters,
    val errorData: ErrorData?
) : FilterGroupMapper, FilterMapper {
    override fun toState(response: FilterGroupsDto): ContentState = UiUtils.mapGroupsToFilters(this, response)
    override fun withErrorData(errorData: ErrorData): FilterGroupMapper = UiUtils.withErrorData(this, errorData)

    /**
     * Only the options change here; quick selects and their unfiltered copy carry over untouched.
     */
    fun applyFilter(
        filterValue: FilterValue,
        newSearchParams: SearchParameters
    ): ContentState {
        val updatedOptions = ScreenHelpers.mapItems(options, filterValue)
        // The unfiltered options are mapped with the same filterValue as the shown options, so
        // both lists reflect the new selection.
        val updatedUnfilteredOptions = ScreenHelpers.mapItems(unfilteredOptions, filterValue)
        // Built with newSearchParams and errorData set to null, so applying a filter drops any
        // earlier error.
        return ContentState(
            groupInfo = groupInfo,
            quickSelects = quickSelects,
            options = updatedOptions,
            unfilteredQuickSelects = unfilteredQuickSelects,
            unfilteredOptions = updatedUnfilteredOptions,
            searchTerm = searchTerm,
            groupId = groupId,
            groupType = groupType,
            label = label,
            searchParameters = newSearchParams,
            errorData = null
        )
    }

    /**
     * The text names the state Content rather than ContentState.
     */
    override fun toString(): String =
        "Content(groupInfo=$groupInfo, quickSelects=$quickSelects, options=$options, " +
            "unfilteredQuickSelects=$unfilteredQuickSelects, unfilteredOptions=$unfilteredOptions, " +
            "searchTerm=$searchTerm, groupId=$groupId, groupType=$groupType, label=$label, " +
            "searchParameters=$searchParameters, errorData=$errorData)"
}
