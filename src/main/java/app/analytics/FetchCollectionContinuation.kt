/*
 * Forwards itemId and the AdsFunnelOrigin filter unchanged to NorbeNiaApi.getProductDetail.
 */
package app.analytics

import api.request.norbenia.AdsFunnelOrigin
import app.api.NorbeNiaApi

suspend fun NorbeNiaApi.fetchCollection(itemId: Long, filter: AdsFunnelOrigin) =
    getProductDetail(itemId, filter)
