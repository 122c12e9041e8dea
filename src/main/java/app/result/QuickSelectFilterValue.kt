/*
 * Carries one quick-select option: its count, label, optional tracking, search parameters and
 * selected flag.
 */
package app.result

import app.model.shared.Tracking
import com.branerix.mobile.model.api.shared.SearchParameters

data class QuickSelectFilterValue(
    override val count: Int,
    override val tracking: Tracking?,
    override val label: String,
    override val searchParameters: SearchParameters,
    override val selected: Boolean,
) : FilterGroupState
