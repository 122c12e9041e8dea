package app.communication.work

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.actions.ControllerActionAdapter
import app.actions.ControllerRefAdapter
import app.ui.components.FormState
import app.ui.compose6.SellerContactForm
import app.ui.helpers.renderFormState

/**
 * Re-runs one of two form composables; [kind] 0 renders the seller contact form,
 * any other value renders the form with a lost-password action.
 */
private class FormContentFunction(
    private val kind: Int,
    private val formState: FormState.Editable,
    private val firstAction: () -> Unit,
    private val onFormUpdate: Function1<*, *>,
    private val secondAction: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The casts below are unchecked; a mismatched onFormUpdate or secondAction fails only when it
     * is called or passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // kind 0 picks the seller contact form and any other value the lost-password form, so the
        // meaning of each action depends on kind.
        when (kind) {
            // firstAction is onCancel, secondAction is onFormSubmit
            0 -> SellerContactForm(
                formState,
                firstAction,
                onFormUpdate as ControllerRefAdapter,
                secondAction as ControllerActionAdapter,
                composer,
                updateChangedFlags(changedFlags or 1),
            )

            // firstAction is onFormSubmit, secondAction is onLostPassword
            else -> renderFormState(
                formState,
                onFormUpdate as (Any?) -> Unit,
                firstAction,
                secondAction,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
