/*
 * Error case of CategoryNode, carrying data for a failed load.
 */
package app.tracking

import com.branerix.mobile.model.domain.ErrorData

data class Error(val errorData: ErrorData) : CategoryNode()
