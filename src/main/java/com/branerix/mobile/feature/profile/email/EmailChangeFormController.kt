/*
 * Runs the email-change form screen. It holds one lazily built ChangeEmailViewModel, records a
 * screen view on each attach, and renders the form, whose success pushes the confirmation screen.
 * The onClose given at construction is not used here; it is handed on to the confirmation.
 */
package com.branerix.mobile.feature.profile.email

import android.content.Context
import com.branerix.mobile.R
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.BaseViewController
import app.config2.ChangeEmailViewModel
import navbar.createNavBarIcon
import navbar.onLeftCall
import org.koin.core.component.get
import app.ui.navigation.NavigationState
import tracking.trackScreen

class EmailChangeFormController(
  val onClose: () -> Unit,
) : BaseViewController() {

  /**
   * Built on first access from two Koin lookups, and NONE skips locking, so access is assumed to
   * come from one thread.
   */
  val viewModel: ChangeEmailViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ChangeEmailViewModel(get(), get())
  }

  init {
    title = translations.translate("changeEmail.title")
  }

  override fun attachedView() {
    super.attachedView()
    viewModel.trackingRepository.trackScreen(TrackingScreen.CHANGE_EMAIL)
  }

  // region navigation controller lifecycle

  override fun createView(context: Context) = createComposeView(context) {
    // The form's success pushes the confirmation with this form's onClose (DeferredAction kind 0).
    ChangeEmailFormRoute(viewModel) { navigationPush(EmailChangeConfirmationController(onClose), true) }
  }

  override fun getNavBarDescriptor(): NavigationState {
    val navigationState = super.getNavBarDescriptor()
    navigationState.onLeftCall = {
      navigationState.createNavBarIcon(it, R.drawable.ic_cross_24)
    }

    return navigationState
  }
}
