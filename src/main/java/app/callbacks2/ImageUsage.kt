package app.callbacks2

import android.util.Log

/**
 * The listener registered from the start: writes every log line to the system log, at the level
 * that the callback stands for.
 */
object ImageUsage : Listener {
    override fun onStart(logger: LogInfo) {
        Log.d(logger.tag, "${logger.message} ${logger.details}")
    }

    override fun onStop(logger: LogInfo) {
        Log.i(logger.tag, "${logger.message} ${logger.details}")
    }

    override fun onComplete(logger: LogInfo) {
        Log.w(logger.tag, "${logger.message} ${logger.details}")
    }

    override fun onFailure(logger: LogInfo, throwable: Throwable) {
        Log.e(logger.tag, "${logger.message} ${logger.details}", throwable)
    }
}
