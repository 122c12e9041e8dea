/*
 * Wraps one QuickFilter in a BaseMarker data value that is compared by that filter.
 */
package app.marker

import com.branerix.mobile.model.api.response.QuickFilter

internal data class QuickFilterClick(
    val quickFilter: QuickFilter,
) : BaseMarker
