/*
 * Dismisses an item hint, with the search key as the request's only value.
 */
package app.analytics

import api.request.NormeVioDismissHintRequest
import app.api.NormeVioApi

suspend fun NormeVioApi.sellerSearch(searchKey: Long) =
    dismissNormeVioHint(NormeVioDismissHintRequest(searchKey))
