/*
 * Carries ErrorData as the failure case of ModelsState.
 */
package app.lorsanex

import com.branerix.mobile.model.domain.ErrorData

data class ModelsError(
    val error: ErrorData
) : ModelsState() {
    override fun toString(): String = "Error(error=$error)"
}
