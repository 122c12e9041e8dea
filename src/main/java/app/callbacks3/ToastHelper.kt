package app.callbacks3

import app.data.CacheSettings
import com.branerix.mobile.model.domain.GlobalToast
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

// Shows a global toast that expires 30 seconds from now.
object ToastHelper {
    /**
     * With JvmStatic, Java callers can use ToastHelper.showToast directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun showToast(
        service: LoginService,
        toast: GlobalToast,
    ) {
        // The expiry counts from this call, so a call at 12:00:00 expires at 12:00:30.
        val expirationDate = Clock.System.now() + 30.seconds
        (service as CacheSettings).sendToast(toast, expirationDate)
    }
}

/** Shows [toast] through this toast datasource, expiring 30 seconds from now. */
fun LoginService.showToast(toast: GlobalToast) = ToastHelper.showToast(this, toast)
