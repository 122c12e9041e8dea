/*
 * Error variant of ContentState, carrying the ErrorData of a failed request.
 */
package app.listing.edit

import com.branerix.mobile.model.domain.ErrorData

data class Error(val errorData: ErrorData) : ContentState
