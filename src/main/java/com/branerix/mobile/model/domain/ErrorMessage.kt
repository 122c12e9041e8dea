/*
 * Pairs an error type label, defaulting to Undefined, with HTML text.
 */
package com.branerix.mobile.model.domain

import app.model.shared.HtmlText

data class ErrorMessage(
    val type: String = "Undefined",
    val htmlText: HtmlText,
)
