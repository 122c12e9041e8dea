package app.marker

import app.model.shared.FilterGroup

/**
 * The chosen search mode is carried as a FilterGroup, and equality compares only that value.
 */
internal data class SearchModeClick(
    val mode: FilterGroup,
) : BaseMarker
