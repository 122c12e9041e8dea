/*
 * Wraps error data as a detail state; two error states are equal, and share a hash, whenever their
 * error data is equal.
 */
package app.messenger

import com.branerix.mobile.model.domain.ErrorData

class ErrorState(val error: ErrorData) : DetailState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
