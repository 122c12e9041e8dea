package app.callbacks2

/**
 * One log line: the calling class as tag, the text, and where in that class it was written.
 */
data class LogInfo(
    val tag: String,
    val message: String,
    val details: String,
)
