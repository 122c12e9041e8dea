package app.callbacks2

import android.util.Log

/**
 * The first listener of CallbackRegistry: writes every line to logcat, at debug for onStart, info
 * for onComplete, warning for onStop and error for onFailure.
 */
object ImageUsage : Listener {
    override fun onStart(logger: LogInfo) {
        Log.d(logger.tag, logger.message)
    }

    override fun onStop(logger: LogInfo) {
        Log.w(logger.tag, logger.message)
    }

    override fun onComplete(logger: LogInfo) {
        Log.i(logger.tag, logger.message)
    }

    override fun onFailure(logger: LogInfo, throwable: Throwable) {
        Log.e(logger.tag, logger.message, throwable)
    }
}
