/*
 * Uploads a file attachment to a conversation and reports the outcome. The file goes through
 * messengerApi with constant-delay retries. The result, success or not, is then emitted on the
 * badge events flow as a SendMessageResult.
 */
package app.analytics

import app.flow.ConstantDelayRetry
import app.ui.normevio.NormeVioHelpers.Companion.runInScope
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.SendMessageResult
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class LoadResultLambda(
    private val repository: MessengerBadgeViewModel,
    private val id: Long,
    private val request: FileData,
    private val timeout: Long,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val result = repository.messengerApi.runInScope(ConstantDelayRetry()) {
            // The body streams from request.file, typed by toMediaType, which throws on a
            // malformed content-type string.
            it.sendAttachment(
                communicationId = id,
                filename = request.displayName,
                data = request.file.asRequestBody(request.contentType.toMediaType()),
            )
        }
        // Sent with communicationId taken from id and localId taken from timeout.
        repository.badgeEvents.emit(
            SendMessageResult(
                communicationId = id,
                localId = timeout,
                result = result as RequestResult<*>,
            ),
        )
    }
}
