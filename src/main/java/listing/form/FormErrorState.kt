/*
 * Form options state after the field options failed to load, holding the error.
 */
package listing.form

import com.branerix.mobile.model.domain.ErrorData

data class FormErrorState(
    val error: ErrorData,
) : FormState {
    override fun toString(): String = "Error(error=$error)"
}
