/*
 * Toggles the watch's favorite status by id, passing the controller's permission request launcher.
 */
package app.checkout

import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.model.api.shared.Watch

suspend fun CheckoutsController.FavoriteToggleCoroutine(item: Watch) {
    this.toggleFavorite(item.id, permissionRequestLauncher = this.getPermissionRequestLauncher())
}
