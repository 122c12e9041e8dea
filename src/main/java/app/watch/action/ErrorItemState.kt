/*
 * Details item state wrapping error data, printed as Error(error=...) in logs.
 */
package app.watch.action

import com.branerix.mobile.model.domain.ErrorData

data class ErrorItemState(
    val error: ErrorData
) : DetailsItemState {
    override fun toString(): String = "Error(error=$error)"
}
