/*
 * Holds a filter group that failed to load, keeping its error data and group identity but no quick
 * selects or options. It implements only FilterGroupMapper. toState hands it to UiUtils to build a
 * ContentState from a response, and withErrorData hands it over to attach new error data.
 */
package app.result

import com.branerix.mobile.model.api.shared.SearchParameters
import app.ui.UiUtils
import com.branerix.mobile.model.api.response.FilterGroupsDto
import com.branerix.mobile.model.domain.ErrorData

data class NoContentFailureState(
    val errorData: ErrorData,
    override val groupId: String,
    override val groupType: FilterGroupKind,
    override val label: String?,
    override val searchParameters: SearchParameters,
    override val searchTerm: String?
) : FilterGroupMapper {
    override fun withErrorData(errorData: ErrorData): FilterGroupMapper = UiUtils.withErrorData(this, errorData)
    override fun toState(response: FilterGroupsDto): ContentState = UiUtils.mapGroupsToFilters(this, response)

    /**
     * Printed under the name NoContentFailure.
     */
    override fun toString(): String =
        "NoContentFailure(errorData=$errorData, groupId=$groupId, groupType=$groupType, label=$label, " +
            "searchParameters=$searchParameters, searchTerm=$searchTerm)"
}
