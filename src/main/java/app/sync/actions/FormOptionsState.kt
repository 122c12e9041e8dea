/*
 * Form state carrying the custom-item options, printed as Form(options=...).
 */
package app.sync.actions

import com.branerix.mobile.model.domain.NormeVioAddCustomItemOptionsModel

data class FormOptionsState(
    val options: NormeVioAddCustomItemOptionsModel
): FormState {
    override fun toString(): String = "Form(options=$options)"
}
