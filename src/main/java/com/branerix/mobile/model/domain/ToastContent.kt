package com.branerix.mobile.model.domain

import app.model.shared.HtmlText

/**
 * Sealed, so a when over toast payloads can be exhaustive without an else.
 */
sealed interface ToastContent {
    data class Error(val error: ErrorData) : ToastContent
    data class Html(val htmlText: HtmlText) : ToastContent
    data class Text(val text: String) : ToastContent
}
