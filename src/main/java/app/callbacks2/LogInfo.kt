package app.callbacks2

/**
 * One log line for the listeners of CallbackRegistry: the tag names where it was logged from.
 */
class LogInfo(
    val tag: String,
    val message: String,
)
