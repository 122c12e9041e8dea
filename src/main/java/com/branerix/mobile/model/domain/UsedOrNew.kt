package com.branerix.mobile.model.domain

/**
 * The condition asked for by a search; value is the filter value it is sent as.
 */
enum class UsedOrNew(val value: String) {
    Used("used"),
    New("new"),
}
