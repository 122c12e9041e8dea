/*
 * Reads the query and tracking label from the intent extras once, defaulting to an empty query and
 * "ExecuteSearch".
 */
package com.branerix.mobile

import android.content.Intent

data class ShowSearchResult(val intent: Intent) : SearchAction() {

    val query: String
    val trackingLabel: String

    init {
        query = intent.getStringExtra("query").orEmpty()
        trackingLabel =
            intent.getStringExtra("trackingLabel") ?: "ExecuteSearch"
        intent.getStringExtra("eeid")
    }
}
