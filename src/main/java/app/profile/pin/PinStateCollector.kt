/*
 * Drives a countdown from the view model's PIN state, writing the remaining seconds into
 * _countDownState about every 100 ms. collectLatest cancels the loop when a new state arrives.
 * Non-content states leave the countdown as it was.
 */
package app.profile.pin

import com.branerix.mobile.feature.profile.pin.PinViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PinStateCollector(private val viewModel: PinViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        this.viewModel.state.collectLatest { state: PinState ->
            if (state !is PinContentState) {
                return@collectLatest
            }
            // Counts down until one second past the expiration
            while (state.expiration.plusSeconds(1L).isAfter(Instant.now())) {
                // Uses whole epoch seconds. With expiration 12.3 and now 13.1, the loop still runs
                // and writes -1 seconds.
                viewModel._countDownState.value =
                    (state.expiration.epochSecond - Instant.now().epochSecond).toDuration(DurationUnit.SECONDS)
                delay(100L)
            }
        }
    }
}
