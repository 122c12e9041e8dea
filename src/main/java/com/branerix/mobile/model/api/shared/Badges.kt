/*
 * Counts and a flag decoded with kotlinx.serialization; any field absent from the input falls back
 * to zero or false, so partial payloads still decode.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class Badges(
    val communications: Int = 0,
    val checkouts: Int = 0,
    val count: Int = 0,
    val notificationInboxUnseenCount: Int = 0,
    val searches: Int = 0,
    val sellerCheckouts: Int = 0,
    val sellerSales: Int = 0,
    val normeVioItemsWithNewFields: Int = 0,
    val showNotificationInbox: Boolean = false,
)
