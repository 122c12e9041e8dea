/*
 * Wraps ErrorData; toString prints it under the shorter label Error.
 */
package app.contact

import com.branerix.mobile.model.domain.ErrorData

data class ErrorState(
    val error: ErrorData
) : ModifierCompanion {
    override fun toString(): String = "Error(error=$error)"
}
