/*
 * Fetches the listing price for an id and a nullable code.
 */
package app.analytics

import app.api.NorbeNiaApi

class StringArgApiLambda(
    private val id: Long,
    private val code: String?,
) {

    suspend operator fun invoke(api: NorbeNiaApi) =
        api.getListingPrice(id, code)

}
