/*
 * Suspends to emit the toast, paired with the given Instant, into the toastEvents flow of the
 * settings.
 */
package app.data

import com.branerix.mobile.model.domain.GlobalToast
import kotlinx.datetime.Instant

suspend fun sendPair(
    settings: CacheSettings,
    toast: GlobalToast,
    duration: Instant,
) {
    settings.toastEvents.emit(
        Pair(
            toast,
            duration,
        ),
    )
}
