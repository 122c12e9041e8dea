/*
 * Captures a listing id and two strings, sending them as a security-images update only when
 * invoked on a NorbeNiaApi receiver.
 */
package app.analytics

import api.request.norbenia.NorbeNiaUpdateSecurityImagesRequest
import app.api.NorbeNiaApi

class SubmitCoroutine(
    private val listingId: Long,
    private val firstValue: String,
    private val secondValue: String,
) {
    suspend operator fun NorbeNiaApi.invoke() =
        updateSecurityImages(NorbeNiaUpdateSecurityImagesRequest(listingId, firstValue, secondValue))
}
