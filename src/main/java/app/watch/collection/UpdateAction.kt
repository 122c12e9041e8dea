/*
 * EditNormeVioAction variant that carries a FormState to apply.
 */
package app.watch.collection

import app.ui.components.FormState

data class Update(val state: FormState) : EditNormeVioAction
