package app.callbacks3

import com.branerix.mobile.model.api.response.TranslationsResponse
import java.util.Locale

/**
 * The translations last loaded from the backend, as kept in the app's cache.
 */
interface CachedLocalizationDatasource {
    /** The cached translations of the locale, or null when none are cached or they can't be read. */
    suspend fun getLocaleResources(locale: Locale): TranslationsResponse?
}
