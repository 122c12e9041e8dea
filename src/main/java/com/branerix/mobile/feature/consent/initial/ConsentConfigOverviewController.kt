/*
 * Runs the consent overview screen, whose save button accepts the configured consent through the
 * view model. Success events from the view model call onAccept at most once for each controller
 * instance. The replayed success flow and the acceptHandled flag work together, so a success is
 * handled even if it was emitted before collecting started. The flag also keeps the replay after a
 * reattach from calling onAccept twice.
 */
package com.branerix.mobile.feature.consent.initial

import android.content.Context
import com.branerix.mobile.model.domain.globalSave
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy
import app.consent.initial.Configuring
import kotlinx.coroutines.launch
import navbar.createTextButton

internal class ConsentConfigOverviewController(val onAccept: () -> Unit) : BaseViewController() {
    val viewModel: ConsentConfigViewModel by ViewModelLazy({ ConsentConfigViewModel() }, { this })
    /**
     * Set once and never reset, so onAccept cannot run again on this instance.
     */
    private var acceptHandled = false

    init {
        title = translations.translate("cookieConsentLayer.headline")
    }

    override fun createView(context: Context) = createComposeView(context) {
        ConfigurationOverviewScreen(
            controller = this@ConsentConfigOverviewController
        )
    }

    override fun attachedView() {
        super.attachedView()
        // successEvents replays its last value. So a success emitted before collection still calls
        // onAccept, and the flag keeps the replay after a reattach from calling it again.
        launch {
            viewModel.successEvents.collect {
                if (!acceptHandled) {
                    acceptHandled = true
                    onAccept()
                }
            }
        }
    }

    override fun getNavBarDescriptor() = super.getNavBarDescriptor().apply {
        // Save only accepts while the state is Configuring. In any other state the tap does
        // nothing.
        setItems(listOf { context ->
            createTextButton(
                this@apply,
                context,
                translations.globalSave(),
                { (viewModel.state.value as? Configuring)?.let { viewModel.accept() } }
            )
        })
    }
}
