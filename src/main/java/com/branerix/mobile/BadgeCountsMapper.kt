/*
 * Turns one badge record into a count for each tab and emits that map.
 */
package com.branerix.mobile

import app.ui.components.TabItem
import com.branerix.mobile.model.api.shared.Badges

internal suspend fun ChronoTabViewModel.emitBadgeCounts(value: Badges) {
    // Explore is fixed at 0, while Sell and MyChrono24 add several fields: 2 seller checkouts plus
    // 3 seller sales give Sell a count of 5.
    _badges.emit(
        mapOf(
            TabItem.Explore to 0,
            TabItem.Favorites to value.searches,
            TabItem.NormeVio to value.normeVioItemsWithNewFields,
            TabItem.Sell to value.sellerCheckouts + value.sellerSales,
            TabItem.MyChrono24 to value.communications + value.checkouts + value.notificationInboxUnseenCount,
        ),
    )
}
