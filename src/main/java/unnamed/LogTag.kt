package unnamed

import app.callbacks2.CallbackRegistry
import app.callbacks2.LogInfo

/**
 * Tags of the lines that model classes log.
 */
enum class LogTag {
    MoneyDto,
}

/**
 * Reports throwable to every listener of CallbackRegistry as a failure under tag.
 */
fun logError(tag: LogTag, throwable: Throwable) {
    val info = LogInfo(tag = tag.name, message = throwable.message ?: throwable.toString(), details = "")
    for (callback in CallbackRegistry.callbacks) callback.onFailure(info, throwable)
}
