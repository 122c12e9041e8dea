package app.analytics

import app.api.NorbeNiaApi

/**
 * Deferred API call that fetches the listing title for the captured value.
 */
class LongParamRequest(private val value: Long) : suspend (NorbeNiaApi) -> Any? {
    override suspend fun invoke(norbeNiaApi: NorbeNiaApi): Any? {
        return norbeNiaApi.getListingTitle(value)
    }
}
