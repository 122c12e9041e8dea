/*
 * Closed set of toast payloads, error, HTML or plain text, so a when over them needs no else
 * branch.
 */
package com.branerix.mobile.model.domain

import app.model.shared.HtmlText

sealed interface ToastContent {
    data class ErrorContent(val error: ErrorData) : ToastContent
    data class HtmlContent(val htmlText: HtmlText) : ToastContent
    data class TextContent(val text: String) : ToastContent
}
