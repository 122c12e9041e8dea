package app.imageloader

import app.callbacks2.LogInfo
import app.callbacks2.Listener

internal object CrashlyticsLogger : Listener {
    private fun logToCrashlytics(logInfo: LogInfo, logLevel: String) {
        val crashlytics = ta.c_2.a()
        // Level letters map as onStart D, onStop I, onComplete W, onFailure E.
        val message = "$logLevel/${logInfo.tag} ${logInfo.message} ${logInfo.details}"
        val core = crashlytics.a
        val elapsed = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.P(xa.k(controller, elapsed, message))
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
        // The failure is first logged as text, then the exception is queued separately.
        logToCrashlytics(logInfo, "E")
        val controller = ta.c_2.a().a.g
        val thread = Thread.currentThread()
        val timestamp = System.currentTimeMillis()
        val task = xa.l(controller, timestamp, exception, thread)
        val worker = controller.e
        worker.P(G.b_2(task, 1))
    }
}
