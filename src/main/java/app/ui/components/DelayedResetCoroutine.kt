/*
 * Unless slot 1 is present, the first call arms and hides the result at once; once armed, each
 * call waits delayMillis and then hides it.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedReset(
    hasSlot1: Boolean,
    delayMillis: Long,
    armed: MutableState<Boolean>,
    shouldShowResult: MutableState<Boolean>,
) {
    if (!hasSlot1) {
        if (!armed.value) {
            armed.value = true
            shouldShowResult.value = false
        } else {
            delay(delayMillis)
            shouldShowResult.value = false
        }
    }
}
