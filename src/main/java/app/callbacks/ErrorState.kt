/*
 * Wraps an ErrorData as the failure case of a FeedbackState.
 */
package app.callbacks

import com.branerix.mobile.model.domain.ErrorData

data class Error(val errorData: ErrorData) : FeedbackState
