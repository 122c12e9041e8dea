/*
 * Sets captchaUiState.inProgress, runs a MutateCoroutine at UserInput priority inside
 * coroutineScope, and clears the flag in finally, so it resets on completion, failure or
 * cancellation.
 */
package app.ui.components

import coroutines.CoroutineScope
import coroutines.coroutineScope
import mutation.MutateCoroutine
import mutation.MutationPriority

internal class UserInputSignalCoroutine(
    private val captchaUiState: CaptchaUiState,
    private val onAction: Function2<*, *, *>
) {
    private val priority: MutationPriority = MutationPriority.UserInput
    suspend fun run(scope: CoroutineScope) {
        captchaUiState.inProgress.value = true
        try {
            coroutineScope(
                MutateCoroutine(priority, captchaUiState.captchaData, onAction, captchaUiState.dragScope, null)
            )
        } finally {
            captchaUiState.inProgress.value = false
        }
    }
}
