package app.lorsanex

import android.os.Handler
import android.os.Looper
import app.communication.work.DeferredAction
import app.model.shared.LoginSource
import com.branerix.mobile.feature.lorsanex.WsController

internal class LoginAndPostResultCoroutine(
    private val controller: WsController,
    private val collectionItemId: Long
) {
    suspend operator fun invoke() {
        val isLoggedIn = controller.login(LoginSource.LorsaNex)
        if (isLoggedIn) {
            val action = DeferredAction(controller, collectionItemId)
            // Runs only after a successful login, and is posted to the main looper, so it runs
            // after this call returns.
            Handler(Looper.getMainLooper()).post { action() }
        }
    }
}
