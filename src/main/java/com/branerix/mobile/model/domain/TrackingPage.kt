package com.branerix.mobile.model.domain

/**
 * A page whose view is tracked by name; gaValue is the name sent.
 */
enum class TrackingPage(val gaValue: String) {
    MESSENGER_DETAIL("MESSENGER_DETAIL"),
    MESSENGER_OVERVIEW("MESSENGER_OVERVIEW")
}
