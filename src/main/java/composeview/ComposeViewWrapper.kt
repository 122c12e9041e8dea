package composeview

import androidx.compose.ui.platform.AbstractComposeView

/**
 * The compose view a controller's createView returns (see ViewController.createComposeView).
 */
typealias ComposeViewWrapper = AbstractComposeView
