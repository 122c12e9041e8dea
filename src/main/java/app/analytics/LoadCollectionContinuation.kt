/*
 * Wraps itemId and query in a CollectionQuery sent via MessengerApi.sendMessage.
 */
package app.analytics

import api.request.CollectionQuery
import app.api.MessengerApi

suspend fun MessengerApi.loadCollection(itemId: Long, query: String) =
    sendMessage(CollectionQuery(itemId, query))
