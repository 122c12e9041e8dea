/*
 * Stores the six arguments of a form composable, plus a changed mask and a kind, and replays that
 * call whenever Compose invokes the object as a (Composer, Int) function. invoke wraps the chosen
 * call in a composable lambda, casts it to a plain (Composer?, Int) function and runs it with the
 * supplied composer.
 */
package app.collection.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.state2.ContentState
import app.ui.components.FormState
import app.ui.components2.checkoutFormLayout
import app.ui.components2.formContent

// Recomposes one of the two form composables with the captured arguments; kind 0 selects the layout.
class FormContentLambda(
    val content: ContentState,
    val formState: FormState,
    val onFormUpdate: (FormState) -> Unit,
    val onFormSubmit: () -> Unit,
    val onWatchInfoClick: () -> Unit,
    val onEstimatedValueInfoClick: () -> Unit,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags is ignored. Instead, the stored changed value with its lowest bit
     * set goes through updateChangedFlags; for example, 6 becomes 7.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                val restart: @Composable () -> Unit = {
                    checkoutFormLayout(
                        content,
                        formState,
                        onFormUpdate,
                        onFormSubmit,
                        onWatchInfoClick,
                        onEstimatedValueInfoClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            else -> {
                // Every kind other than 0 lands here and calls formContent with the same
                // arguments.
                val restart: @Composable () -> Unit = {
                    formContent(
                        content,
                        formState,
                        onFormUpdate,
                        onFormSubmit,
                        onWatchInfoClick,
                        onEstimatedValueInfoClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
