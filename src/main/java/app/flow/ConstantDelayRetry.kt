/*
 * A retry policy that calls the wrapped request repeatedly, with a fixed 30-second pause after
 * each retryable exception, until it gets a success or an HTTP error.
 */
package app.flow

import app.api.SuspendCallWrapper
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.delay
import kotlinx.serialization.SerializationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ConstantDelayRetry : RetryPolicy {
    private val delay: Duration = 30.toDuration(DurationUnit.SECONDS)

    override suspend fun retry(block: SuspendCallWrapper): Any {
        while (true) {
            val result = block()
            when (result) {
                is RequestResult.SuccessResult<*> -> return result

                is RequestResult.HttpErrorResult -> return result

                is RequestResult.ExceptionResult -> {
                    // Serialization failures end the loop at once; any other exception waits and
                    // retries with no attempt limit.
                    if (result.exception is SerializationException) return result

                    delay(delay)
                    continue
                }
            }
        }
    }
}
