/*
 * Serializable title, text and button label for a feed-ready hint.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class FeedReadyHint(
    val buttonText: String,
    val text: String,
    val title: String
) {
    /**
     * The no-argument constructor supplies fixed English defaults for all three fields.
     */
    constructor() : this(
        buttonText = "Got it!",
        text = "Your feed is ready. Check it out!",
        title = "Personal feed is ready!"
    )
}
