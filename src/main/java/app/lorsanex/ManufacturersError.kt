/*
 * Carries ErrorData as the failure case of ManufacturersState.
 */
package app.lorsanex

import com.branerix.mobile.model.domain.ErrorData

data class ManufacturersError(
    val error: ErrorData
) : ManufacturersState() {
    override fun toString(): String = "Error(error=$error)"
}
