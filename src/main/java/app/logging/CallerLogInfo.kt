/*
 * Builds a LogInfo that names the code which called into logging. It walks the current stack,
 * skips frames of the listed logging functions, and uses the first remaining frame for the tag and
 * details.
 */
package app.logging

import app.callbacks2.LogInfo

private val loggingFunctions = setOf(
    "getCallerLogInfo",
    "logDebug",
    "logVerbose",
    "logWarning",
    "logError",
    "logNonfatal",
    "logNonFatal",
)

/**
 * Tags the message with the first stack frame outside the logging functions.
 */
fun getCallerLogInfo(message: String): LogInfo {
    // Method names are cut at the first '$' before the check, so generated variants such as
    // logDebug$default are skipped too.
    val caller = Throwable().stackTrace.firstOrNull { frame ->
        frame.methodName.substringBefore('$') !in loggingFunctions
    }
    if (caller == null) {
        // If every frame is a logging function, the fixed tag is used and no details are given.
        return LogInfo(tag = "Chrono", message = message, details = "")
    }
    return LogInfo(
        tag = caller.className.substringAfterLast('.').substringBefore('$'),
        message = message,
        details = "${caller.methodName}(${caller.fileName}:${caller.lineNumber})",
    )
}
