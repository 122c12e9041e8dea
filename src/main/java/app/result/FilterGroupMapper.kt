package app.result

import app.ui.UiUtils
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
