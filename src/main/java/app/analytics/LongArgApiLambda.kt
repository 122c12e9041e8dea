/*
 * Fetches the images for an id from the caller's NorbeNiaApi.
 */
package app.analytics

import app.api.NorbeNiaApi

class LongArgApiLambda(
    private val id: Long,
) {

    suspend operator fun invoke(api: NorbeNiaApi) = api.getImages(id)

}
