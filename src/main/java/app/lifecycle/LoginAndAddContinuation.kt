/*
 * Runs the controller's login from a coroutine and adds an item through the controller only when
 * login returns true.
 */
package app.lifecycle

import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import kotlinx.coroutines.CoroutineScope

class LoginAndAddContinuation(
    private val controller: ShowNormeVioOverviewController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loginResult = controller.login()
        if (loginResult) {
            controller.addNormeVioItem()
        }
    }
}
