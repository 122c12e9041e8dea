/*
 * Screen state wrapping one ErrorData, whose toString prints it as Error.
 */
package app.messenger.contracts

import com.branerix.mobile.model.domain.ErrorData

data class ErrorState(val error: ErrorData) : ScreenState {

    override fun toString(): String = "Error(error=$error)"
}
