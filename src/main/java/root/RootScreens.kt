/*
 * Draws the app-wide toast at the top centre of a full-size box. The toast event flow is read
 * through the controller's repository and datasource. One ToastController is kept per toast id,
 * and that controller is told to hide the toast once its expiration time is reached.
 */
package root

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.analytics.FailureToastPresenter
import app.data.CacheSettings
import app.toast.ToastAnimation
import app.toast.ToastController
import com.branerix.mobile.ToastViewController
import com.branerix.mobile.model.domain.GlobalToast
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

object RootScreens {
    /**
     * The app-wide toasts: the last toast sent is shown until its expiration, a newer one takes
     * its place.
     */
    @Composable
    fun ToastLayer(toastViewController: ToastViewController) {
        // The toasts sent through the repository arrive with their expiration from the toast datasource.
        val toastEvents = remember(toastViewController) {
            ((toastViewController.globalToastRepository as FailureToastPresenter).globalToastDatasource as CacheSettings).toastEvents
        }
        // Until the first event arrives, the initial null makes the composable return without
        // drawing anything.
        val event = toastEvents.collectAsState(initial = null as Pair<GlobalToast, Instant>?).value ?: return
        val (toast, expirationDate) = event
        // Keyed by toast id, so a newer toast gets a fresh controller, while recompositions for
        // the same toast keep the old one.
        val controller = remember(toast.id) { ToastController(toast, false, true) }
        LaunchedEffect(controller) {
            // Passes hideAfter the time left between now and the toast's expiration.
            controller.hideAfter(expirationDate - Clock.System.now())
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            AnimatedVisibility(visibleState = controller.visibleState) {
                ToastAnimation(controller)
            }
        }
    }
}
