package app.scan

import com.branerix.mobile.model.api.response.Certainty

/**
 * A finished scan: a match or no match, each with how certain the scan is.
 */
sealed interface ScanOutcome : Result {
    val certainty: Certainty
}
