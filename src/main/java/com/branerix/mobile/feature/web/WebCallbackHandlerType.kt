package com.branerix.mobile.feature.web

import android.webkit.WebResourceRequest

/**
 * Decides a main-frame request of a web view: true when the app took it, false to let the web view
 * load it.
 */
typealias WebCallbackHandler = (WebResourceRequest) -> Boolean
