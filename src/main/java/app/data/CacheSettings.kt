package app.data

import app.analytics.BaseRepository
import app.callbacks3.LoginService
import androidx.lifecycle.lifecycleScope
import com.branerix.mobile.model.domain.GlobalToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * Announces the app-wide toasts, each paired with the time it expires, to whatever shows them.
 */
class CacheSettings : BaseRepository(0), LoginService {
    val toastEvents = MutableSharedFlow<Pair<GlobalToast, Instant>>()

    fun sendToast(toast: GlobalToast, expirationDate: Instant) {
        lifecycleScope.lifecycleScope.launch { sendPair(this@CacheSettings, toast, expirationDate) }
    }
}
