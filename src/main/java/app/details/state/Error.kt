/*
 * View state holder carrying the error data for a failed load.
 */
package app.details.state

import com.branerix.mobile.model.domain.ErrorData

data class Error(val errorData: ErrorData) : ViewStateHolder
