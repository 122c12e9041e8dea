package util

import logging.logNonfatal

/** Reports errors that the app handles without failing, as non-fatal errors. */
object ErrorReporter {
    fun report(error: Throwable) {
        logNonfatal(error)
    }
}
