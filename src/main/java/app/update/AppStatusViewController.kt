/*
 * View model that only holds the app status and tracking repositories it is constructed with.
 */
package app.update

import app.di.AppStatusRepository
import app.di.TrackingRepository
import com.branerix.mobile.viewcontroller.BaseViewModel

class AppStatusViewController(
    val appStatusRepository: AppStatusRepository,
    val trackingRepository: TrackingRepository
) : BaseViewModel()
