package app.browser.target

/**
 * Opens the offer's watch in the app, on its details screen.
 */
data class ObdaLiaTarget(val watchId: Long) : SheetAction
