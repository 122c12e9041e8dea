/*
 * Form state carrying an error, printed as Error(error=...).
 */
package app.sync.actions

import com.branerix.mobile.model.domain.ErrorData

data class ErrorState(
    val error: ErrorData
): FormState {
    override fun toString(): String = "Error(error=$error)"
}
