package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.domain.TrackingScreen

/**
 * The when has no else branch, so a new Certainty constant fails compilation until it is mapped
 * here.
 */
fun Certainty.toDomainType(): TrackingScreen {
    return when (this) {
        Certainty.SureRecognition -> TrackingScreen.MY_ACCOUNT_DATA
        Certainty.RecognitionPossible -> TrackingScreen.WATCH_SCAN_RESULT_GREEN
        Certainty.NoRecognition -> TrackingScreen.WATCH_SCAN_RESULT_NO_RECOGNITION
    }

}
