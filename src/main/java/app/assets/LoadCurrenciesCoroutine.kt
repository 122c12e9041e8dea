/*
 * Decodes the bundled currencies.json asset into a CurrenciesResponse, the caller getting null
 * rather than an exception if opening or parsing fails.
 */
package app.assets

import app.common.decodeStreamingCatching
import logging.logNonfatal
import com.branerix.mobile.datasource.impl.asset.AssetAccessException
import com.branerix.mobile.model.api.response.CurrenciesResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class LoadCurrenciesCoroutine(
    private val repository: LocalizationRepository
) {

    /**
     * The path is relative to the assets root, so the file sits at its top level.
     */
    private val fileName = "currencies.json"

    suspend operator fun invoke(scope: CoroutineScope): CurrenciesResponse? {
        return runCatching {
            repository.context.assets.open(fileName).use { inputStream ->
                repository.json.decodeStreamingCatching(
                    strategy = CurrenciesResponse.serializer(),
                    stream = inputStream.buffered()
                )
            }
        }.onFailure { exception ->
            if (exception is CancellationException) {
                // Rethrown so cancelling the caller still cancels; every other failure falls
                // through to logging and null.
                throw exception
            }
            logNonfatal(
                AssetAccessException(
                    assetPath = fileName,
                    cause = exception
                )
            )
        }.getOrNull()
    }
}
