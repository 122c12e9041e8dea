/*
 * Emits the interaction to the drag state's primary interaction source when buttonId is true,
 * otherwise to the secondary one, and suspends until emit returns.
 */
package app.ui.components

import androidx.compose.foundation.interaction.Interaction
import app.ui.drag.DragState

suspend fun SelectorActionCoroutine(
    parameters: DragState,
    buttonId: Boolean,
    amount: Interaction
) {
    val actions = if (buttonId) parameters.primaryInteractionSource else parameters.secondaryInteractionSource
    actions.emit(amount)
}
