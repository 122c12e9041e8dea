/*
 * A RequestResult variant carrying only ErrorData, compared by value as a data class.
 */
package app.results

import com.branerix.mobile.model.domain.ErrorData

data class Error(val errorData: ErrorData) : RequestResult
