/*
 * Represents a failed PIN load, compared and hashed by its error alone.
 */
package app.profile.pin

import com.branerix.mobile.model.domain.ErrorData

class PinErrorState(val errorData: ErrorData) : PinState {
    /**
     * Equal exactly when the errorData values are equal, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PinErrorState) {
            return false
        }
        if (errorData != other.errorData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return errorData.hashCode()
    }

    override fun toString(): String {
        return "LoadingError(errorData=${errorData})"
    }
}
