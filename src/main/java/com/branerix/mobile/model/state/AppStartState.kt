/*
 * Sealed result of app start, so a `when` over it must handle both outcomes.
 */
package com.branerix.mobile.model.state

import app.model.shared.ConsentData
import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateDto

sealed interface AppStartState {
    /**
     * Bundles the three results needed to proceed: app status, consent data and the session
     * initialization result.
     */
    data class Continue(
        val appStatus: AppStatusResponse,
        val consentData: ConsentData,
        val sessionInitializationResult: SessionState2,
    ) : AppStartState

    data class UpdateRequired(val updateDto: AppUpdateDto) : AppStartState
}
