/*
 * Holds a shown PIN with its absolute expiry time, any error and whether a new PIN is being
 * generated.
 */
package app.profile.pin

import com.branerix.mobile.model.domain.ErrorData
import java.time.Instant

data class PinContentState(
    val code: String,
    val expiration: Instant,
    val errorData: ErrorData?,
    val isGeneratingPin: Boolean
) : PinState {
    /**
     * Turns a relative lifetime into an Instant at creation, so 60 means sixty seconds from now;
     * it starts with no error.
     */
    constructor(code: String, seconds: Long) : this(
        code = code,
        expiration = Instant.now().plusSeconds(seconds),
        errorData = null,
        isGeneratingPin = false
    )

    override fun toString(): String {
        return "Content(code=$code, expiration=$expiration, errorData=$errorData, isGeneratingPin=$isGeneratingPin)"
    }
}
