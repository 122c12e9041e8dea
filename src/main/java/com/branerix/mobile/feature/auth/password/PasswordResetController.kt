/*
 * Drives the password-reset screen through a lazily created ResetPasswordViewController view
 * model. When attached to its parent, it seeds the email and passes each view-state emission to
 * SuccessEventHandler inside the view model's scope. Attaching its view tracks the screen. The
 * main button hands the email currently held in the request model back through onEmailChanged.
 */
package com.branerix.mobile.feature.auth.password

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewController
import composeview.ComposeViewWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import feature.account.compose.ResetPasswordViewController
import feature.account.compose.SuccessEventHandler
import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import tracking.trackScreen
import ui.openEmailApp

class PasswordResetController(
    val mainButtonText: String,
    private val userEmail: String? = null,
    private var onEmailChanged: (String) -> Unit = {}
) : ViewController() {

    // With LazyThreadSafetyMode.NONE there is no synchronization, so the first access must not
    // race across threads.
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelsFactory<ResetPasswordViewController>().value
    }

    init {
        title = translations.translate("forgotPassword.title")
    }

    override fun createView(context: Context): ComposeViewWrapper = createComposeView(context) {
        PasswordResetScreen(controller = viewModel, mainButtonText = mainButtonText, onMainButtonClick = ::onMainButtonClick, onClickOpenMail = ::onClickOpenMail)
    }

    fun onClickOpenMail() {
        context?.openEmailApp()
    }

    fun onMainButtonClick() {
        // The cast throws ClassCastException if the state's request model is not a
        // ResetPasswordRequestBody.
        onEmailChanged((viewModel.state.value.requestModel as ResetPasswordRequestBody).email)
    }

    override fun attachedToParent() {
        val vm = viewModel
        // A null userEmail is passed as an empty string, so setEmail always receives a non-null
        // value.
        vm.setEmail(userEmail.orEmpty())
        vm.viewStateAccess.onEach {
            SuccessEventHandler(vm).invoke(it)
        }.launchIn(vm.viewModelScope)
    }

    override fun attachedView() {
        super.attachedView()
        val vm = viewModel
        vm.trackingRepository.trackScreen(TrackingScreen.PASSWORD_FORGOTTEN)
    }
}
