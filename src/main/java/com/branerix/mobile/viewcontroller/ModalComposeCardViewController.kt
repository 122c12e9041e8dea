package com.branerix.mobile.viewcontroller

import com.branerix.mobile.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import ui.setComposeContent

/**
 * Designed to present a Compose Widget as the [ModalCardViewController].
 */
abstract class ModalComposeCardViewController(
    gravity: ContentGravity? = null,
    matchParentHeight:Boolean = false
): ModalCardViewController(R.layout.view_controller_modal_compose, gravity, matchParentHeight) {

    /**
     * The compose view where the compose widgets will be displayed.
     */
    var composeView by bindView<ComposeView?>(R.id.content_compose)

    /**
     * The content of the compose view.
     */
    @Composable
    abstract fun Content()

    /**
     * @see ViewController.attachedView
     */
    override fun attachedView() {
        // The base attach finishes before any compose content is attached.
        super.attachedView()

        // Attach compose content to the view.
        val composeView = composeView
        // Copied to a local so the null check holds; with no bound view, no content is attached.
        if(composeView != null) {
            composeView.setComposeContent(
                this,
                false
            ) {
                // The subclass's composable becomes the body shown in the view.
                Content()
            }
        }
    }
}
