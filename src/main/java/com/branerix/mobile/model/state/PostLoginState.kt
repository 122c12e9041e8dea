/*
 * Three cases: SkippableUpdate with update data, Login whose nullable authenticationFailure holds
 * any HTTP error result, and Consent carrying ConsentData.
 */
package com.branerix.mobile.model.state

import app.model.shared.ConsentData
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateDto

sealed interface PostLoginState {
    data class SkippableUpdate(val updateData: AppUpdateDto) : PostLoginState

    data class Login(
        val authenticationFailure: RequestResult.HttpErrorResult?,
    ) : PostLoginState

    data class Consent(
        val consentData: ConsentData,
    ) : PostLoginState
}
