/*
 * Carries ErrorData as a CalvoNorState, printed as Error(errorData=...).
 */
package app.valbetro

import com.branerix.mobile.model.domain.ErrorData

data class ErrorState(val errorData: ErrorData) : CalvoNorState {
    override fun toString(): String = "Error(errorData=$errorData)"
}
