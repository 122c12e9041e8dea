package app.analytics

import app.api.PhoneLocaleApi
import app.callbacks3.ClockSource

/**
 * Holds the API and cache that ResourceListLoader reads and fills.
 */
internal class CallingCodeRepository(val resourceApi: PhoneLocaleApi, val callingCodeDatasource: ClockSource) :
    BaseRepository(0), app.di.CallingCodeRepository
