/*
 * Forwards every Listener event to Crashlytics as one log line of the form "level/tag message
 * details", with start, stop, complete and failure mapped to D, I, W and E. A failure also records
 * its exception after its line is logged.
 */
package app.imageloader

import app.callbacks2.LogInfo
import app.callbacks2.Listener
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object CrashlyticsLogger : Listener {
    private fun logToCrashlytics(logInfo: LogInfo, logLevel: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val message = "$logLevel/${logInfo.tag} ${logInfo.message} ${logInfo.details}"
        crashlytics.log(message)
    }

    override fun onStart(logInfo: LogInfo) {
        logToCrashlytics(logInfo, "D")
    }

    override fun onStop(logInfo: LogInfo) {
        logToCrashlytics(logInfo, "I")
    }

    override fun onComplete(logInfo: LogInfo) {
        logToCrashlytics(logInfo, "W")
    }

    override fun onFailure(logInfo: LogInfo, exception: Throwable) {
        logToCrashlytics(logInfo, "E")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
