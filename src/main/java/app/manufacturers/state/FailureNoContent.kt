/*
 * Manufacturers module state holding the error data for a failed request.
 */
package app.manufacturers.state

import com.branerix.mobile.model.domain.ErrorData

internal data class FailureNoContent(
    val errorData: ErrorData
) : ManufacturersModelsModule
