/*
 * Carries the error data set as view state when a request fails.
 */
package app.notifications

import com.branerix.mobile.model.domain.ErrorData

internal data class ErrorState(val errorData: ErrorData) : NotificationState {
    override fun toString(): String = "Error(errorData=$errorData)"
}
