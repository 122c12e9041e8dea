/*
 * Wraps one ErrorData as a view state, and two instances with equal data compare equal and share a
 * hash.
 */
package app.state2

import com.branerix.mobile.model.domain.ErrorData

class ErrorState(
    val errorData: ErrorData,
) : ViewState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (errorData != other.errorData) return false

        return true
    }

    override fun hashCode(): Int {
        return errorData.hashCode()
    }

    override fun toString(): String {
        // Prints as Error(...) rather than using the class name.
        return "Error(errorData=$errorData)"
    }
}
