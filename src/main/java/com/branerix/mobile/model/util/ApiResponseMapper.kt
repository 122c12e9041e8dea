package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.domain.TrackingScreen

/**
 * The result screen that a scan of the given certainty shows. The when has no else branch, so a new
 * Certainty constant fails compilation until it is mapped here.
 */
fun Certainty.toDomainType(): TrackingScreen {
    return when (this) {
        Certainty.High -> TrackingScreen.WATCH_SCAN_RESULT_GREEN
        Certainty.Medium -> TrackingScreen.WATCH_SCAN_RESULT_YELLOW
        Certainty.Low -> TrackingScreen.WATCH_SCAN_RESULT_RED
    }

}
