/*
 * Turns raw strings and error data into error messages and error toasts.
 */
package com.branerix.mobile.model.domain

import app.model.shared.HtmlText
import java.util.UUID

/**
 * The whole string becomes one Undefined-typed HtmlText message, without splitting.
 */
fun String.parseErrorMessages(): List<ErrorMessage> =
    listOf(ErrorMessage("Undefined", HtmlText(this)))

/**
 * Each call gets a fresh random id unless one is passed.
 */
fun ErrorData.wrapError(id: UUID = UUID.randomUUID()): GlobalToast =
    GlobalToast(ToastType.Error, ToastContent.ErrorContent(this), id)
