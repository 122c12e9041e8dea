/*
 * Chooses one of two form layouts by the integer id. For id 0 it shows a centred, scrollable
 * column holding a 232dp image above a C24Form whose body is EditFormContent variant 0. For any
 * other id the C24Form body is handed to ScopedContent variant 17. The form state and the update
 * and submit callbacks are passed unchanged to C24Form, so the caller owns them.
 */
package feature.account.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import content.ScopedContent
import environment.CompactScreenSize
import app.ui.components.BoxScopeDelegate
import form.FormState
import layout.screenSizeFor
import modifiers.ModifierLambda
import modifiers.doIf
import modifiers.scrollableContent
import theme.LocalSpacing
import widgets.C24Form

class BackgroundBoxContent(
    private val formState: FormState,
    private val onFormUpdate: (Any?) -> Unit,
    private val onFormSubmit: () -> Unit,
    private val id: Int,
) {

    @Composable
    operator fun invoke(onEvent: BoxScopeDelegate) {
        // Only 0 selects the image layout; every other id, negative ones included, falls to the
        // else branch.
        when (id) {
            0 -> {
                // Compactness is judged from the maxWidth of the enclosing box scope, so it
                // follows the space the box gets rather than the whole window.
                val isCompact = screenSizeFor(onEvent.boxScope.maxWidth) is CompactScreenSize
                // Width is capped at 400dp unless the screen is compact
                Column(
                    modifier = Modifier
                        .doIf(isCompact, ifBlock = ModifierLambda(11)) { widthIn(max = 400.dp) }
                        .scrollableContent()
                        .padding(bottom = LocalSpacing.current.medium),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(id = 2131231177),
                        contentDescription = null,
                        modifier = Modifier.size(232.dp),
                    )
                    // Inside the form, the receiver acts as the FormFieldRenderer that
                    // EditFormContent draws its fields with.
                    C24Form(formState, onFormUpdate, onFormSubmit, null) {
                        EditFormContent(formState, 0)(this)
                    }
                }
            }

            else -> {
                C24Form(formState, onFormUpdate, onFormSubmit, null) {
                    // Calls ScopedContent's invoke directly with the current composer and 0 as
                    // extra arguments, giving it the box delegate, variant 17 and the same form
                    // state.
                    ScopedContent(onEvent, 17, formState).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
