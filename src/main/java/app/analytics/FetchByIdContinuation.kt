/*
 * Fetches the item with the held id from the edit API.
 */
package app.analytics

import app.api.NormeVioEditApi

internal class FetchByIdContinuation(private val itemId: Long) {
   suspend operator fun invoke(editApi: NormeVioEditApi) = editApi.getItem(itemId)
}
