/*
 * Wraps one ErrorData as a Result whose toString reads Error(error=...).
 */
package app.scan

import com.branerix.mobile.model.domain.ErrorData

data class ScanError(val error: ErrorData) : Result {
    override fun toString(): String = "Error(error=$error)"
}
