/*
 * Exception type that carries a message and, optionally, an underlying cause.
 */
package com.branerix.mobile.feature.common.core.result

class ContentResolverException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
