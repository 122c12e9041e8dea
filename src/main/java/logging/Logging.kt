package logging

import app.callbacks2.CallbackRegistry
import app.callbacks2.Listener
import app.logging.getCallerLogInfo

/**
 * Each line goes to every listener in [CallbackRegistry.callbacks].
 */
private inline fun eachListener(action: (Listener) -> Unit) {
    for (callback in CallbackRegistry.callbacks) action(callback as Listener)
}

fun logDebug(message: String) {
    eachListener { it.onStart(getCallerLogInfo(message)) }
}

fun logVerbose(message: String) {
    eachListener { it.onStop(getCallerLogInfo(message)) }
}

fun logWarning(message: String) {
    eachListener { it.onComplete(getCallerLogInfo(message)) }
}

fun logError(message: String) {
    eachListener { it.onFailure(getCallerLogInfo(message), RuntimeException(message)) }
}

fun logNonfatal(exception: Throwable) {
    eachListener { it.onFailure(getCallerLogInfo("Nonfatal exception: ${exception.message}"), exception) }
}

@JvmName("logNonfatalReceiver")
fun Throwable.logNonfatal() = logNonfatal(this)
