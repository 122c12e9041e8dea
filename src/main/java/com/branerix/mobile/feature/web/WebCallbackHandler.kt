/*
 * Two function objects connect WebView requests to URL handling. WebContentUriHandler passes a URI
 * to handleUri with the controller and its translations. WebResourceRequestHandler runs such a
 * handler for each request URL and turns the result into a view model update and the boolean the
 * WebView expects.
 */
package com.branerix.mobile.feature.web

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import controllers.handleUri
import urlhandling.UrlHandlerResult
import app.web.events.InitialLoadAction
import app.web.events.NoNavigation

class WebContentUriHandler(private val controller: WebController, private val context: Context) : Function1<Uri, UrlHandlerResult> {
    override fun invoke(uri: Uri): UrlHandlerResult {
        return handleUri(controller, uri, context, controller.translations)
    }
}

class WebResourceRequestHandler(private val onHandleWebContentUri: Function1<Uri, UrlHandlerResult>, private val viewModel: WebViewController) : Function1<WebResourceRequest, Boolean> {
    override fun invoke(request: WebResourceRequest): Boolean {
        val handlerResult = onHandleWebContentUri(request.url)
        // The handler is called once, and its result drives both the side effect and the return
        // value.
        when (handlerResult) {
            UrlHandlerResult.CONSUME -> Unit
            UrlHandlerResult.CANCEL_REQUEST -> {
                // Loads the last URI again as an initial load, or emits NoNavigation if there is
                // none.
                viewModel.uriState.value = viewModel.lastUri?.let { InitialLoadAction(it) } ?: NoNavigation
            }
            // Passes the redirect flag through so the view model can tell redirects from direct
            // loads.
            UrlHandlerResult.PROCESS_REQUEST -> viewModel.loadUri(request.isRedirect, request.url)
        }
        // true keeps the WebView from loading the request itself
        return when (handlerResult) {
            UrlHandlerResult.CONSUME, UrlHandlerResult.CANCEL_REQUEST -> true
            UrlHandlerResult.PROCESS_REQUEST -> false
        }
    }
}
