/*
 * Holds a filter group while its content loads. It has the same group fields as ContentState but
 * no groupInfo or error. toState and withErrorData pass this instance to UiUtils, which builds the
 * next state.
 */
package app.result

import com.branerix.mobile.model.api.shared.SearchParameters
import app.ui.UiUtils
import com.branerix.mobile.model.api.response.FilterGroupsDto
import com.branerix.mobile.model.domain.ErrorData

data class LoadingState(
    override val quickSelects: java.util.ArrayList<*>,
    override val options: List<*>,
    val unfilteredQuickSelects: java.util.ArrayList<*>,
    val unfilteredOptions: List<*>,
    override val searchTerm: String? = null,
    override val groupId: String,
    override val groupType: FilterGroupKind,
    override val label: String?,
    override val searchParameters: SearchParameters
) : FilterGroupMapper, FilterMapper {
    override fun toState(response: FilterGroupsDto): ContentState = UiUtils.mapGroupsToFilters(this, response)
    override fun withErrorData(errorData: ErrorData): FilterGroupMapper = UiUtils.withErrorData(this, errorData)

    /**
     * The text names the state Loading rather than LoadingState.
     */
    override fun toString(): String =
        "Loading(quickSelects=$quickSelects, options=$options, " +
            "unfilteredQuickSelects=$unfilteredQuickSelects, unfilteredOptions=$unfilteredOptions, " +
            "searchTerm=$searchTerm, groupId=$groupId, groupType=$groupType, label=$label, " +
            "searchParameters=$searchParameters)"
}
