/*
 * Fetches base data for the stored id through the given API.
 */
package app.analytics

import app.api.NorbeNiaApi

internal class LoadByIdAction(
    private val id: Long,
) {
    suspend operator fun invoke(
        service: NorbeNiaApi,
    ) = service.getBaseData(id)
}
