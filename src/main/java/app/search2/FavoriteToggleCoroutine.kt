package app.search2

import com.branerix.mobile.feature.search.SearchResultController

/**
 * Toggles the favorite state of a watch, passing the controller's permission request launcher.
 */
internal suspend fun SearchResultController.runFavoriteToggle(
    watchId: Long,
    sellerSlug: String,
    listPosition: Int?,
) {
    // listPosition may be null and is forwarded unchanged, together with the controller's
    // permission request launcher.
    toggleFavorite(
        watchId,
        permissionLauncher = permissionRequestLauncher,
        sellerSlug = sellerSlug,
        listPosition = listPosition,
    )
}
