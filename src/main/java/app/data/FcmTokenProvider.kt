/*
 * Fetches the Firebase Cloud Messaging registration token and holds two shared flows that the send
 * helpers emit into: one of token strings and one of t_2 events. fetchToken gets the
 * FirebaseMessaging instance while locking on its class. It then suspends on the token task and
 * returns null after logging any failure that is not cancellation.
 */
package app.data

import app.analytics.KoinComponentBase
import app.callbacks3.AppDependencies
import app.util.awaitTask
import logging.logNonfatal
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.t_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

class FcmTokenProvider : KoinComponentBase(1), AppDependencies {
    override val tokenRequests = MutableSharedFlow<String>()
    val tokenEvents = MutableSharedFlow<t_2>()

    override suspend fun fetchToken(): String? {
        val result = runCatching {
            val firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
                FirebaseMessaging.getInstance()
            }
            awaitTask(firebaseMessaging.token)
        }
        // Cancellation is passed on; any other failure is reported and yields null
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is CancellationException) {
                throw throwable
            }
            logNonfatal(throwable)
        }
        return result.getOrNull()
    }
}
