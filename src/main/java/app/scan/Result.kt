package app.scan

/**
 * What the scan result screen shows: loading, an error, or an outcome of the scan (a match or no
 * match).
 */
sealed interface Result

/**
 * While the scanned image is analysed.
 */
data object ScanLoading : Result
