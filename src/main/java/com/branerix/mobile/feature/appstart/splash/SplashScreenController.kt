/*
 * Shows the startup screen as a Compose view driven by a lazily built StartupViewModel, hands the
 * caller's onDone callback to that content, and consumes every back press.
 */
package com.branerix.mobile.feature.appstart.splash

import android.content.Context
import com.branerix.mobile.model.state.AppStartState
import com.branerix.mobile.viewcontroller.BaseViewController
import app.init.ui.StartupViewModel
import app.lifecycle.ViewModelFactory

class SplashScreenController(
    @JvmField val onDone: (AppStartState) -> Unit,
) : BaseViewController() {

    override fun createView(context: Context) = createComposeView(context) {
        SplashScreenContent(viewModel = viewModel, onDone = onDone)
    }

    /**
     * Created without locking on first read; if the factory returns any other type, the cast
     * throws.
     */
    internal val viewModel: StartupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(this, 2).invoke() as StartupViewModel
    }

    override fun backPressed(): Boolean {
        // Disable back press
        return true
    }
}
