package app.result

import com.branerix.mobile.model.api.shared.SearchParameters

import app.model.shared.Tracking

/**
 * Read-only view of one filter value: count, tracking, label, search parameters and whether it is
 * selected.
 */
interface FilterGroupState {
    val count: Int

    val label: String

    val tracking: Tracking?

    val searchParameters: SearchParameters

    val selected: Boolean
}
