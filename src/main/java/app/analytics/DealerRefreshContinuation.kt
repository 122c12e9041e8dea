/*
 * Fetches one item from the item API by its id.
 */
package app.analytics

import app.api.NormeVioApi

suspend fun NormeVioApi.dealerRefresh(itemId: Long) =
    getNormeVioItem(itemId)
