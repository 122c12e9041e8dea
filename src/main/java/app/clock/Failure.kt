/*
 * The error form state, which keeps the failed request's ErrorResult next to the e-mail and
 * watchId it carried over.
 */
package app.clock

import com.branerix.mobile.model.state.RequestResult

data class Failure(
    val email: String,
    val watchId: Long,
    val failure: RequestResult.ErrorResult,
) : TimedItem {
    override fun getMillis(): Long = watchId
    override fun getLabel(): String = email
}
