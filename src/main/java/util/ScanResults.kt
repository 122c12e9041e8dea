package util

import app.scan.Result
import app.scan.ScanOutcome
import com.branerix.mobile.model.api.response.Certainty

/** Runs [action] with the scan's certainty once the scan has an outcome; loading and errors do nothing. */
fun Result.onSuccess(action: (certainty: Certainty) -> Unit) {
    if (this is ScanOutcome) action(certainty)
}
