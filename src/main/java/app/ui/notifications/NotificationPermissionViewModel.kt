/*
 * Exposes whether to ask for notification permission and forwards screen views to tracking.
 * shouldRequestPermission is read from the repository once, when the view model is built, not on
 * every access.
 */
package app.ui.notifications

import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.BaseViewModel
import tracking.trackScreen
import app.di.NotificationPermissionRepository
import app.di.TrackingRepository

class NotificationPermissionViewModel(
  private val notificationPermissionRepository: NotificationPermissionRepository,
  private val trackingRepository: TrackingRepository,
) : BaseViewModel() {

  val shouldRequestPermission = notificationPermissionRepository.shouldAskForPermission

  fun trackScreenView(trackingScreen: TrackingScreen) {
    trackingRepository.trackScreen(trackingScreen)
  }
}
