/*
 * Decodes a button's title, URL and click action; only url may be omitted.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TeaserButton(
    val title: String,
    val url: String? = null,
    val clickEventAction: String
)
