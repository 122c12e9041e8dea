/*
 * Fetches the listing condition for id from NorbeNiaApi as a suspend call.
 */
package app.analytics

import app.api.NorbeNiaApi

class SurveyFetchLambda(val id: Long) {
    suspend operator fun NorbeNiaApi.invoke() =
        getListingCondition(id)
}
