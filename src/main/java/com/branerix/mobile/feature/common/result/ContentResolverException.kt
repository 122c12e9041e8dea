/*
 * Exception that carries a message, with a second constructor that also keeps the underlying
 * cause.
 */
package com.branerix.mobile.feature.common.result

class ContentResolverException : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
