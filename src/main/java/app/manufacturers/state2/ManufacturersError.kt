/*
 * Manufacturers state carrying the error data of a failed load.
 */
package app.manufacturers.state2

import com.branerix.mobile.model.domain.ErrorData

data class ManufacturersError(val error: ErrorData) : ManufacturersState
