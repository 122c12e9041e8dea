/*
 * Lets the user change their password by rendering the form through ChangePasswordRoute, recording
 * a screen view on each attach, and optionally pushing a password-reset screen. Success and back
 * are both forwarded to callbacks from the host, so the host that constructs this controller
 * decides what follows the form.
 */
package com.branerix.mobile.feature.profile.password

import android.content.Context
import com.branerix.mobile.R
import com.branerix.mobile.feature.auth.password.PasswordResetController
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.BaseViewController
import navbar.createNavBarIcon
import navbar.onLeftCall
import org.koin.core.component.get
import app.ui.navigation.NavigationState
import app.compose.style.ChangePasswordViewModel
import tracking.trackScreen

class ChangePasswordController(
  private val onClose: () -> Unit,
  val onSuccess: () -> Unit,
) : BaseViewController() {

  /**
   * Created on first use from two Koin lookups, and NONE means no locking.
   */
  val viewModel: ChangePasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ChangePasswordViewModel(get(), get())
  }

  init {
    title = translations.translate("button.changePassword")
  }

  /**
   * Pushes a reset screen whose email-changed callback pops it again, which returns the user to
   * this form.
   */
  fun navigateToPasswordReset() {
    navigationPush(
      controller = PasswordResetController(
        mainButtonText = translations.translate("common.skip"),
        onEmailChanged = { navigationPop(animated = true) },
      ),
      animated = true,
    )
  }

  // region navigation controller lifecycle

  override fun createView(context: Context) = createComposeView(context) {
    ChangePasswordRoute(
      viewModel = viewModel,
      onSuccess = {
        onSuccess.invoke()
      },
      navigateToPasswordReset = {
        navigateToPasswordReset()
      },
    )
  }

  override fun attachedView() {
    super.attachedView()
    viewModel.trackingRepository.trackScreen(TrackingScreen.CHANGE_PASSWORD)
  }

  /**
   * Skips the base back handling and reports true, so closing is left wholly to onClose.
   */
  override fun backPressed(): Boolean {
    onClose.invoke()
    return true
  }

  override fun getNavBarDescriptor(): NavigationState {
    val navigationState = super.getNavBarDescriptor()
    navigationState.onLeftCall = {
      navigationState.createNavBarIcon(it, R.drawable.ic_cross_24)
    }

    return navigationState
  }
}
