package app.lorsanex

import android.os.Handler
import android.os.Looper
import app.model.shared.LoginSource
import com.branerix.mobile.feature.lorsanex.WsController
import navigation.findChronoTabController

internal class LoginAndPostResultCoroutine(
    private val controller: WsController,
    private val collectionItemId: Long
) {
    suspend operator fun invoke() {
        val isLoggedIn = controller.login(LoginSource.LorsaNex)
        if (isLoggedIn) {
            // Runs only after a successful login, and is posted to the main looper, so it runs
            // after this call returns. The sell tab then offers this product; without a tab
            // controller nothing happens.
            Handler(Looper.getMainLooper()).post { controller.findChronoTabController()?.sellWatch(collectionItemId) }
        }
    }
}
