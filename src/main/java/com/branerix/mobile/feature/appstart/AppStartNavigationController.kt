/*
 * Runs the app start sequence. A splash controller reports an AppStartState, which either pushes
 * an update screen or builds a queue of post-start steps in the view model. navigateToNextStep
 * removes the head of that queue and pushes the matching controller, passing itself as that
 * controller's completion callback. Steps therefore run one at a time in queue order until the
 * queue is empty; then onDone runs and the session state becomes Done. backPressed decides whether
 * the top nested flow handles the back key.
 */
package com.branerix.mobile.feature.appstart

import app.lifecycle.ViewModelFactory
import app.di.definitions.AppStartViewModel
import com.branerix.mobile.R
import com.branerix.mobile.feature.appstart.splash.SplashScreenController
import com.branerix.mobile.feature.auth.AuthenticationNavigationController
import com.branerix.mobile.feature.consent.initial.ConsentConfigNavigationController
import com.branerix.mobile.feature.consent.initial.ConsentController
import com.branerix.mobile.feature.update.AppUpdateController
import com.branerix.mobile.model.state.AppStartState
import com.branerix.mobile.model.state.PostLoginState
import com.branerix.mobile.model.state.SessionState
import com.branerix.mobile.model.state.SessionState2
import com.branerix.mobile.viewcontroller.NavigationController
import app.model.shared.LoginSource

class AppStartNavigationController(
    private val onDone: () -> Unit,
) : NavigationController(
    null,
    R.layout.cntr_app_launch,
) {

    /**
     * Each call removes the queue head, so every queued step is shown once, in order.
     */
    fun navigateToNextStep() {
        val vm =
            viewModelDelegate.value

        var item = vm.items.firstOrNull()
        if (item != null) {
            vm.items = vm.items - item!!
        } else {
            item = null
        }
        when (item) {
            is PostLoginState.Consent -> {
                navigationPush(
                    ConsentController(
                        ::navigateToNextStep,
                    ),
                    true,
                )
            }
            is PostLoginState.Login -> {
                navigationPush(
                    AuthenticationNavigationController(
                        { navigateToNextStep() },
                        LoginSource.OnStartLayer,
                        item.authenticationFailure,
                    ),
                    true,
                )
                // Set as soon as login is pushed, so a later start without an authentication
                // failure leaves Login out of the queue.
                vm.appStartRepository.settings.didShowInitialLoginDialog.value = true
            }
            is PostLoginState.SkippableUpdate -> {
                navigationPush(
                    AppUpdateController(
                        item.updateData,
                        ::navigateToNextStep,
                    ),
                    true,
                )
            }
            // An empty queue ends the sequence: onDone runs first, then the session state is set
            // to Done.
            null -> {
                onDone()
                vm.appStartRepository.sessionState.value = SessionState.Done
            }
        }
    }

    override fun attachedToParent() {
        addChildController(
            SplashScreenController { result ->
                onAppStartResult(result)
            },
        )
    }

    /**
     * False leaves back handling to the caller. An AuthenticationNavigationController at its root
     * is not consumed, while a ConsentConfigNavigationController at its root is popped here.
     */
    override fun backPressed(): Boolean =
        when (val lastController = lastController()) {
            is AuthenticationNavigationController ->
                if (lastController.children.size > 1) {
                    lastController.backPressed()
                } else {
                    false
                }
            is ConsentConfigNavigationController ->
                if (lastController.children.size > 1) {
                    lastController.backPressed()
                } else {
                    pop(true)
                    true
                }
            else ->
                false
        }

    private fun onAppStartResult(result: AppStartState) {
        // UpdateRequired pushes an update screen with an empty completion callback, so no queue is
        // built and onDone is not called on this path.
        when (result) {
            is AppStartState.UpdateRequired ->
                navigationPush(
                    AppUpdateController(result.updateDto, {}),
                    true,
                )
            is AppStartState.Continue -> {
                // Collects the steps that are shown one after another before the app start is done
                getViewModel().items = buildList<PostLoginState> {
                    // Queue order is update, consent, login; e.g. no update model, consent shown
                    // and login dialog already seen gives just [Consent].
                    result.appStatus.updateModel?.let {
                        add(
                            PostLoginState.SkippableUpdate(it),
                        )
                    }

                    if (result.consentData.showConsentLayer) {
                        add(PostLoginState.Consent(result.consentData))
                    }

                    val isLoginFailure = result.sessionInitializationResult is SessionState2.AuthenticationFailure
                    val failure = result.sessionInitializationResult as? SessionState2.AuthenticationFailure
                    // Login is queued on an authentication failure, carrying its error, or when
                    // the initial login dialog was never shown; otherwise failure is null.
                    if (isLoginFailure || !didShowInitialLoginDialog()) {
                        add(
                            PostLoginState.Login(failure?.error),
                        )
                    }
                }
                navigateToNextStep()
            }
        }
    }

    private fun getViewModel(): AppStartViewModel =
        viewModelDelegate.value

    /**
     * Created on first access with no locking (LazyThreadSafetyMode.NONE); the cast throws if the
     * factory returns another type.
     */
    private val viewModelDelegate: Lazy<AppStartViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            ViewModelFactory(this, 1).invoke() as AppStartViewModel
        }

    private fun didShowInitialLoginDialog(): Boolean =
        getViewModel().appStartRepository.settings.didShowInitialLoginDialog.value
}
