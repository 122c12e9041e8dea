/*
 * Uploads the item's file through WatchImageUploader inside runInScope, using a fresh
 * ConstantDelayRetry per call, and returns that call's result.
 */
package app.analytics

import app.api.ImageApi
import app.flow.ConstantDelayRetry
import app.ui.normevio.NormeVioHelpers.Companion.runInScope
import com.branerix.mobile.model.domain.FileData

// Runs the image upload with the retry strategy
class WatchImageFetcher(val item: FileData) {
    suspend operator fun invoke(value: ImageApi): Any? {
        val retryStrategy = ConstantDelayRetry()
        return value.runInScope(retryStrategy) { WatchImageUploader(item).invoke(it) }
    }
}
