/*
 * Reads the stored app theme from the datasource once at construction and discards the value.
 */
package app.analytics

import app.callbacks3.ApiService
import app.services.LegacyPersistentService

internal class LegacyPersistentStore(val legacyPersistentDatasource: ApiService) : LegacyPersistentService {
    init {
        legacyPersistentDatasource.appTheme
    }
}
