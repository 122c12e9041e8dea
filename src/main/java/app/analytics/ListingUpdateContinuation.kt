/*
 * Sends one title-update request that pairs the record key with the new label.
 */
package app.analytics

import api.request.norbenia.NorbeNiaUpdateTitleRequest
import app.api.NorbeNiaApi

suspend fun NorbeNiaApi.listingUpdate(recordKey: Long, label: String) =
    updateTitle(NorbeNiaUpdateTitleRequest(recordKey, label))
