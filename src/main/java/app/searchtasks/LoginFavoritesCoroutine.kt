/*
 * Starts the controller's login flow tagged with the Favorites login source. run suspends until
 * login returns.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import app.model.shared.LoginSource

internal class LoginFavoritesCoroutine(private val controller: SearchTasksController) {
    suspend fun run() {
        controller.login(LoginSource.Favorites)
    }
}
