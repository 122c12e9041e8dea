/*
 * An exception carrying a message, optionally with the underlying cause.
 */
package com.branerix.mobile.model.util

class DeeplinkFormatException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
