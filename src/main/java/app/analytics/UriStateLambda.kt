/*
 * Emits the held URI as a DeepLink result on baseUrlFlow, suspending until current collectors
 * receive it.
 */
package app.analytics

import android.net.Uri
import app.deeplink.DeepLinkResult
import kotlinx.coroutines.CoroutineScope

class UriStateLambda(
    private val repository: BaseUrlRepository,
    private val uri: Uri,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        repository.baseUrlFlow.emit(DeepLinkResult.DeepLink(uri))
    }
}
