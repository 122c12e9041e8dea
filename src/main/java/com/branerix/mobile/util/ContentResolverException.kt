/*
 * Exception for content resolver failures, optionally wrapping the underlying cause.
 */
package com.branerix.mobile.util

class ContentResolverException : Exception {

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
