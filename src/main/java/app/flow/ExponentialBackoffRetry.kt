/*
 * A retry policy that makes up to seven attempts and returns at once on a success or an HTTP
 * error. Exceptions are recorded, followed by an exponentially growing wait, and the last recorded
 * exception is returned after the final attempt.
 */
package app.flow

import app.api.SuspendCallWrapper
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.delay
import kotlinx.serialization.SerializationException
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ExponentialBackoffRetry : RetryPolicy {
    private val baseDelay = 2.toDuration(DurationUnit.SECONDS)
    private val maxAttempts = 7
    private val backoffFactor = 7

    override suspend fun retry(block: SuspendCallWrapper): Any {
        // This placeholder is returned only if no attempt produced an ExceptionResult.
        var lastResult: Any =
            RequestResult.ExceptionResult(IllegalStateException())

        repeat(maxAttempts) { attempt ->
            val result = block()
            when (result) {
                is RequestResult.SuccessResult<*> -> return result
                is RequestResult.HttpErrorResult -> return result

                is RequestResult.ExceptionResult -> {
                    lastResult = result
                    // Serialization failures go straight to the next attempt without waiting
                    if (result.exception is SerializationException) return@repeat

                    // Wait is 2^attempt seconds times 7, in milliseconds: attempt 0 gives 7000 ms,
                    // attempt 3 gives 8000 × 7 = 56000 ms.
                    val delayTime = baseDelay.toDouble(DurationUnit.SECONDS)
                        .pow(attempt)
                        .toDuration(DurationUnit.SECONDS).inWholeMilliseconds * backoffFactor

                    // The final attempt (index 6) skips the wait, since no further attempt
                    // follows.
                    if (attempt < maxAttempts - 1) delay(delayTime)
                }
            }
        }

        // Reached only when all seven attempts ended without a success or an HTTP error.
        return lastResult
    }

}
