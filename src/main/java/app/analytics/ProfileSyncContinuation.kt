/*
 * Sends the item API a delete request built from expiryMillis alone.
 */
package app.analytics

import api.request.NormeVioDeleteItemRequest
import app.api.NormeVioApi

suspend fun NormeVioApi.profileSync(expiryMillis: Long) =
    deleteNormeVioItem(NormeVioDeleteItemRequest(expiryMillis))
