package com.branerix.mobile.feature.web

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidView
import app.actions2.DispatchLambda
import app.analytics.ActionFunction
import app.checkout.address.DispatchLambda as AddressDispatchLambda
import app.media.AppWebView
import app.ui.util.openCustomTab
import app.web.events.BackNavigationHandler
import app.web.events.UrlLoadState
import com.branerix.mobile.feature.auth.web.LoginWebController
import com.branerix.mobile.feature.explore.priceindex.PriceIndexTabWebController
import com.branerix.mobile.feature.obdalia.ObdaLiaWebController
import com.branerix.mobile.viewcontroller.ViewController
import controllers.handleUri
import urlhandling.UrlHandlerResult

/**
 * The web page of [viewModel] in a web view: it opens the view model's first address and reloads
 * when the view model forces it, hands the page's links to the controller's uri handling and its
 * events to the view model, and goes back in the page's history while the page allows it.
 */
@Composable
fun WebScreen(context: Context, controller: ViewController, viewModel: WebViewController) {
    val navigator = when (controller) {
        is WebController -> controller.navigator
        is ObdaLiaWebController -> controller.navigator
        is PriceIndexTabWebController -> controller.navigator
        is LoginWebController -> controller.navigator
        else -> null
    }
    val uriState by viewModel.uriFlow.collectAsState()
    // The back press goes to the page only while the screen is shown.
    DisposableEffect(navigator) {
        onDispose { navigator?.navigationHandler = { false } }
    }
    AndroidView(
        factory = {
            val onHandleWebContentUri: (Uri) -> UrlHandlerResult =
                if (controller is WebController) {
                    WebContentUriHandler(controller, context)
                } else if (controller is LoginWebController) {
                    { uri -> controller.onHandleWebContentUrl(context, uri) }
                } else {
                    { uri -> handleUri(controller, uri, context, controller.translations) }
                }
            // The web view factory: the view model's first address, its events and
            // requests, new windows in a custom tab, and the page's back navigation on [navigator].
            DispatchLambda(
                viewModel.uriFlow.value,
                UrlLoadState(),
                ActionFunction(context, controller.translations, viewModel, 16),
                WebResourceRequestHandler(onHandleWebContentUri, viewModel),
                { uri: Uri ->
                    context.openCustomTab(uri)
                    true
                },
                navigator ?: BackNavigationHandler(),
            ).invoke(context) as AppWebView
        },
        // The web view's update: the first page loads with the web view, and the pages that the
        // web view opens itself are already shown: only a forced reload loads again.
        update = { webView -> AddressDispatchLambda(uriState, 20).invoke(webView) },
    )
}
