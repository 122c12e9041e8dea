/*
 * Bundles three text strings into one immutable data value.
 */
package app.scan

data class LorsaNexTextConfiguration(
    val searchWatchManuallyTitle: String,
    val backToPreviousScreenButtonText: String,
    val diameterInfoText: String
)
