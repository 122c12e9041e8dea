/*
 * Reports a deeplink navigation that could not be completed by logging a
 * DeeplinkNavigationException that names the target screen's class and the receiving controller's
 * class.
 */
package app.imageloader

import logging.logNonfatal

import com.branerix.mobile.util.DeeplinkNavigationException
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.model.domain.DeeplinkContext

fun ViewController.reportFailedNavigation(screen: DeeplinkContext.DeeplinkScreen) {
    val fromName = this::class.simpleName
    val toName = screen::class.simpleName
    DeeplinkNavigationException("Failed to navigate to $toName via $fromName.").logNonfatal()
}
