/*
 * Runs the controller's login from a coroutine and ignores its result, unlike
 * LoginAndAddContinuation.
 */
package app.lifecycle

import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import kotlinx.coroutines.CoroutineScope

class LoginContinuation(
    private val controller: ShowNormeVioOverviewController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.login()
    }
}
