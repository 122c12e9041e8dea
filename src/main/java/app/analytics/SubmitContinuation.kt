/*
 * Sends the given feedback payload through the owner's feedback API when invoked; the result of
 * the call is discarded.
 */
package app.analytics

import api.request.LorsaNexFeedbackRequest
import kotlinx.coroutines.CoroutineScope

class SubmitContinuation(
    private val owner: LorsaNexRepositoryImpl,
    private val payload: LorsaNexFeedbackRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.lorsaNexApi.sendLorsaNexFeedback(payload)
    }
}
