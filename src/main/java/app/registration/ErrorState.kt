/*
 * Registration state carrying error data, printed with the label Error.
 */
package app.registration

import com.branerix.mobile.model.domain.ErrorData

data class ErrorState(val errorData: ErrorData) : RegistrationState {
    override fun toString(): String = "Error(errorData=$errorData)"
}
