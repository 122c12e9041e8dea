/*
 * Wraps one FilterGroup mode in a BaseMarker data value that is compared by that mode.
 */
package app.marker

import com.branerix.mobile.model.FilterGroup

internal data class SearchModeClick(
    val mode: FilterGroup,
) : BaseMarker
