/*
 * Serves cached translations for a locale by decoding a JSON file from the cache directory with
 * the held parser. A read or decode that throws gives null, and every such failure except
 * cancellation is logged as nonfatal.
 */
package app.serialization2

import app.analytics.KoinComponentBase
import app.callbacks3.CachedLocalizationDatasource
import app.common.decodeStreamingCatching
import app.lambda.JsonParser
import com.branerix.mobile.datasource.impl.cache.CacheAccessException
import com.branerix.mobile.model.api.response.TranslationsResponse
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logNonfatal

/** Holds the shared [JsonParser] instance. */
class JsonHolder(
    val json: JsonParser,
) : KoinComponentBase(1), CachedLocalizationDatasource {

    /**
     * Reads localization/translations/<locale>.json from the cache directory, where the last
     * translations from the backend are written. A missing file gives null without logging.
     */
    override suspend fun getLocaleResources(locale: Locale): TranslationsResponse? {
        // Locale.toString names the file, so German Germany reads
        // localization/translations/de_DE.json.
        val cacheFileName = "localization/translations/$locale.json"
        // File checks and reads run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            val cacheFile = context.cacheDir.resolve(cacheFileName)
            if (!cacheFile.exists()) {
                return@withContext null
            }
            runCatching {
                // The stream is closed whether decoding returns or throws.
                cacheFile.inputStream().buffered().use { stream ->
                    json.decodeStreamingCatching(TranslationsResponse.serializer(), stream)
                }
            }.onFailure { e ->
                if (e is CancellationException) {
                    // runCatching also catches cancellation, so rethrowing keeps the coroutine
                    // cancellable instead of yielding null.
                    throw e
                }
                // The log names the relative path and keeps the cause; getOrNull then returns
                // null.
                logNonfatal(CacheAccessException("Failed to read cache file at $cacheFileName", e))
            }.getOrNull()
        }
    }
}
