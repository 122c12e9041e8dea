package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspending wrapper around the platform [MeasurementManager].
 *
 * Each operation hands its continuation to the manager as the outcome
 * receiver and suspends until the manager reports a result or an error.
 */
class MeasurementClient(context: Context) {

    /**
     * Resolved once at construction, so every call below goes through this same manager instance.
     */
    val manager: MeasurementManager =
        context.getSystemService(MeasurementManager::class.java)

    /** Current state of the measurement API as reported by the system. */
    suspend fun fetchApiStatus(): Int = suspendCancellableCoroutine { cont ->
        manager.getMeasurementApiStatus(Executor { it.run() }, cont.asOutcomeReceiver())
    }

    /** Registers an attribution source for [uri]; [inputEvent] is set for clicks, null for views. */
    suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        // The executor runs callbacks inline on the manager's delivery thread. An error is
        // rethrown here and a success value is ignored.
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerSource(uri, inputEvent, Executor { it.run() }, cont.asOutcomeReceiver())
        }
    }

    /** Registers an attribution trigger for [uri]. */
    suspend fun registerTrigger(uri: Uri) {
        // Completes with Unit once the manager reports, or throws the manager's error.
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerTrigger(uri, Executor { it.run() }, cont.asOutcomeReceiver())
        }
    }

    /** Registers a web attribution source. */
    suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        // The request is converted to its platform form on every call.
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerWebSource(request.toAdServices(), Executor { it.run() }, cont.asOutcomeReceiver())
        }
    }

    /** Registers a web attribution trigger. */
    suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        // Failure reported by the manager surfaces as an exception from this call.
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerWebTrigger(request.toAdServices(), Executor { it.run() }, cont.asOutcomeReceiver())
        }
    }

    /** Deletes attribution registrations matching [request]. */
    suspend fun deleteRegistrations(request: DeletionRequest) {
        // Returns once the manager reports an outcome, and its result value is dropped.
        suspendCancellableCoroutine<Any> { cont ->
            manager.deleteRegistrations(request.toAdServices(), Executor { it.run() }, cont.asOutcomeReceiver())
        }
    }
}
