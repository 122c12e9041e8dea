/*
 * ListingState carrying only ErrorData, with no content fields alongside it.
 */
package app.marker

import com.branerix.mobile.model.domain.ErrorData

data class FailureNoContent(
    val errorData: ErrorData,
) : ListingState
