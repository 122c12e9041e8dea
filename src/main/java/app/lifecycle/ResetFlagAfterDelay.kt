/*
 * Waits two seconds, then sets target to true only if flag is still true at that moment.
 */
package app.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

private suspend fun ResetFlagAfterDelay(
    flag: State<Boolean>,
    target: MutableState<Boolean>,
) {
    delay(2_000)
    if (flag.value) target.value = true
}
