/*
 * Holds one checkbox value of a filter group as a FilterGroupState, built either field by field or
 * from a FilterGroupValueDto.
 */
package app.result

import app.model.shared.Tracking
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.response.FilterGroupValueDto

data class CheckBoxFilterValue(
    override val count: Int,
    override val tracking: Tracking?,
    override val label: String,
    override val searchParameters: SearchParameters,
    override val selected: Boolean,
    val valueModelType: String?
) : FilterGroupState {
    /**
     * A null label from the DTO becomes an empty string, so label stays non-null. Every other
     * field is taken from the DTO as it is.
     */
    constructor(filterValue: FilterGroupValueDto) : this(
        count = filterValue.count,
        tracking = filterValue.tracking,
        label = filterValue.label ?: "",
        searchParameters = filterValue.searchParameters,
        selected = filterValue.selected,
        valueModelType = filterValue.valueModelType
    )
}
