package com.branerix.mobile.feature.consent.initial

import android.content.Context
import android.net.Uri
import app.ui.compose7.ComposeHelpers
import ui.openInChrome
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy

/**
 * The initial Compose-based consent layer.
 */
class ConsentController(
    private val onAccept: () -> Unit,
) : ViewController() {

    /**
     * The view model is built lazily, on first access to viewModel, through ViewModelLazy.
     */
    val viewModel: ConsentViewModel by ViewModelLazy({ ConsentViewModel() }, { this })

    override fun createView(context: Context) =
        context.createComposeView {
            // The screen recomposes on every new value emitted by the view model's state, and
            // calls onAccept once the choice is accepted.
            ComposeHelpers.ConsentScreen(
                viewModel = viewModel,
                onAccept = onAccept,
                onOpenUri = { uri ->
                    openBrowser(context, uri)
                },
                onOpenSettings = this::openSettings,
            )
        }

    /**
     * Links from the consent text are opened with openInChrome rather than inside this view.
     */
    fun openBrowser(context: Context, uri: Uri) {
        context.openInChrome(uri)
    }

    fun openSettings() {
        // The onAccept callback from the constructor goes with the settings flow, so accepting
        // there reaches the same caller.
        navigationPush(
            controller = ConsentConfigNavigationController(onAccept),
            animated = true,
        )
    }
}
