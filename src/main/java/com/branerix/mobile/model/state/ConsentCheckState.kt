/*
 * Consent check progress: Loading, Pending carrying ConsentData, or Done with no data attached.
 */
package com.branerix.mobile.model.state

import app.model.shared.ConsentData

sealed interface ConsentCheckState {
    data object Loading : ConsentCheckState
    data class Pending(val consentData: ConsentData) : ConsentCheckState
    data object Done : ConsentCheckState
}
