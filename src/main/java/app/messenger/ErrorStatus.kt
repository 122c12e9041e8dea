/*
 * Wraps error data as a messenger event, which lets it stand as the status of outgoing text or
 * attachment items; equality follows the wrapped data.
 */
package app.messenger

import com.branerix.mobile.model.domain.ErrorData

class ErrorStatus(val errorData: ErrorData) : MessengerEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorStatus) return false

        if (errorData != other.errorData) return false

        return true
    }

    override fun hashCode(): Int {
        return errorData.hashCode()
    }

    override fun toString(): String {
        return "Error(errorData=$errorData)"
    }
}
