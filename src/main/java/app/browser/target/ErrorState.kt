/*
 * Load state carrying an ErrorData, printed as Error(error=...).
 */
package app.browser.target

import com.branerix.mobile.model.domain.ErrorData

data class ErrorState(val error: ErrorData) : LoadState {
    override fun toString(): String = "Error(error=$error)"
}
