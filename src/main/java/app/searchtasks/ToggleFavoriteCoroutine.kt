/*
 * Toggles a watched item's favorite status through the controller, choosing the call from the view
 * state at the moment run starts.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import com.branerix.mobile.model.api.shared.Watch
import app.model.shared.LoginSource

internal class ToggleFavoriteCoroutine(
    private val controller: SearchTasksController,
    private val item: Watch,
) {
    suspend fun run() {
        // When logged out, the call also passes the Favorites login source. In LoadedState no
        // source is passed, and any other state does nothing.
        when (controller.viewModel.viewState.value) {
            is LoggedOut -> controller.toggleFavorite(
                searchTaskId = item.id,
                loginSource = LoginSource.Favorites,
                permissionRequestLauncher = controller.permissionRequestLauncher,
            )
            is LoadedState -> controller.toggleFavorite(searchTaskId = item.id, permissionRequestLauncher = controller.permissionRequestLauncher)
            else -> {
                // No operation needed when state is not LoggedOut or LoadedState
            }
        }
    }
}
