/*
 * Holds the data for an empty list: a text, a link label and url, and the tracking events for
 * showing and clicking. The second constructor supplies fixed German texts.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class EmptyListInfo(
    val text: String,
    val label: String,
    val url: String,
    val showEvent: TrackingEvents,
    val clickEvent: TrackingEvents
) {
    // Fills in the built-in default texts and an empty url.
    constructor(showEvent: TrackingEvents, clickEvent: TrackingEvents) : this(
        "Sie erwarten hier Ihre gemerkten Uhren?",
        "Zur Kontoverkn\u00fcpfung",
        "",
        showEvent,
        clickEvent
    )
}
