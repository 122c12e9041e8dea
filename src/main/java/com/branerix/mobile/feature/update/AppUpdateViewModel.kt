/*
 * Gives the app update screen the app status, a way to skip the offered update and screen
 * tracking. Both repositories come from Koin through get(). The status is read once, when the view
 * model is constructed.
 */
package com.branerix.mobile.feature.update

import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateScreenTrackingDto
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.ViewModel
import app.di.AppStatusRepository
import org.koin.core.component.get
import app.di.TrackingRepository
import kotlin.LazyThreadSafetyMode

class AppUpdateViewModel : ViewModel() {

    private val appStatusRepository: AppStatusRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val trackingRepository: TrackingRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Precondition: the app status request must already hold a SuccessResult when this view model
     * is built. Any other state makes the cast throw.
     */
    val appStatus: AppStatusResponse =
        (appStatusRepository.appStatusRequest.state.value as RequestResult.SuccessResult<AppStatusResponse>).data

    /**
     * Does nothing when the status carries no update id.
     */
    fun skipUpdate() {
        appStatus.updateId?.also { updateId ->
            appStatusRepository.skipUpdate(updateId)
        }
    }

    fun trackScreen(trackingScreen: AppUpdateScreenTrackingDto) {
        // Maps screenName to gaName and pageGroup to path. The completion lambda is left empty.
        trackingRepository.trackScreen(TrackingScreen(gaName = trackingScreen.screenName, path = trackingScreen.pageGroup)) {}
    }
}
