/*
 * Decoded feed payload; both fields have defaults, so either JSON key may be absent.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedResponse(
    val feedWatchList: List<FeedItem> = emptyList(),
    @SerialName("questionCatalogModel")
    val questionCatalog: QuestionCatalogDto? = null,
)
