/*
 * Fetches the search task items from the API supplied at call time.
 */
package app.analytics

import app.api.SearchTaskApi

class ConsentFetchJob {
    suspend operator fun invoke(api: SearchTaskApi) = api.getSearchTaskItems()
}
