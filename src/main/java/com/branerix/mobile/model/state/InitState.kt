/*
 * Tracks app initialization. The states from InitializingCredentialsStorage through
 * LoadingRequiredDataFailed carry the AppStatusResponse; InitializingLocalization does not. Done
 * wraps the final AppStartState.
 */
package com.branerix.mobile.model.state

import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.domain.ErrorData

sealed interface InitState {
    /**
     * Both failure variants implement this, so errorData can be read from either through one type
     * check.
     */
    interface FailableState : InitState {
        val errorData: ErrorData
    }

    data object LoadingAppStatus : InitState

    data class LoadingAppStatusFailed(
        override val errorData: ErrorData,
    ) : FailableState

    data class InitializingCredentialsStorage(
        val appStatus: AppStatusResponse,
    ) : InitState

    data class LoadingRequiredData(
        val appStatus: AppStatusResponse,
    ) : InitState

    data class LoadingRequiredDataFailed(
        override val errorData: ErrorData,
        val appStatus: AppStatusResponse,
    ) : FailableState

    data object InitializingLocalization : InitState
    data class Done(val result: AppStartState) : InitState
}
