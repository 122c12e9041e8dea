/*
 * Tracks the password-forgotten success screen when the reset controller's state is
 * ResetPasswordView and ignores every other state.
 */
package feature.account.compose

import com.branerix.mobile.model.domain.TrackingScreen
import tracking.trackScreen

class SuccessEventHandler(
    val controller: ResetPasswordViewController,
) {
    suspend fun invoke(onEvent: ResetPasswordState) {
        if (onEvent == ResetPasswordView) {
            controller.trackingRepository.trackScreen(TrackingScreen.PASSWORD_FORGOTTEN_SUCCESS)
        }
    }
}
