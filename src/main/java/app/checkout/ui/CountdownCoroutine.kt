/*
 * Lowers remainingMillis toward zero in steps of at most tickMillis while the scope stays active.
 */
package app.checkout.ui

import android.os.SystemClock
import coroutines.CoroutineDelay
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import runtime.MutableState

class CountdownCoroutine(
    val remainingMillis: MutableState<Long>,
    val durationMillis: Long,
    val tickMillis: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val startTime = SystemClock.uptimeMillis()
        while (CoroutineLauncher.isActive(scope) && remainingMillis.value > 0) {
            // Elapsed time is measured from the start time, so late wakeups don't add up over the
            // ticks.
            val elapsed = (SystemClock.uptimeMillis() - startTime).coerceAtLeast(0L)
            remainingMillis.value = (durationMillis - elapsed).coerceAtLeast(0L)
            // Clamping the delay to what remains ends the last sleep on time: 2500 ms with 1000 ms
            // ticks sleeps 1000, 1000, 500, then 0, and the loop exits.
            val nextDelay = minOf(tickMillis, remainingMillis.value)
            CoroutineDelay.delay(nextDelay)
        }
    }
}
