/*
 * Sends a price update request through the API's updatePrice call.
 */
package app.analytics

import app.api.NorbeNiaApi
import api.request.norbenia.NorbeNiaUpdatePriceRequest

suspend fun NorbeNiaApi.runRequest(request: NorbeNiaUpdatePriceRequest) = updatePrice(request)
