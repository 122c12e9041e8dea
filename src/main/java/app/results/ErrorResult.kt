package app.results

import com.branerix.mobile.model.domain.ErrorData

/**
 * The request failed; errorData holds the texts to show.
 */
data class ErrorResult<out T>(val errorData: ErrorData) : UiResult<T>
