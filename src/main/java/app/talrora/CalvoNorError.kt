/*
 * Screen state for a failed load, holding the translated error data.
 */
package app.talrora

import com.branerix.mobile.model.domain.ErrorData

data class Error(val errorData: ErrorData) : CalvoNorState
