/*
 * Holds a form's request model, error data and submitting flag; toString labels them C24FormState.
 */
package app.ui.components

import com.branerix.mobile.model.domain.ErrorData

data class FormState(
    val requestModel: Any?,
    val errorData: ErrorData,
    val isSubmitting: Boolean
) {
    override fun toString(): String =
        "C24FormState(requestModel=$requestModel, errorData=$errorData, isSubmitting=$isSubmitting)"
}
