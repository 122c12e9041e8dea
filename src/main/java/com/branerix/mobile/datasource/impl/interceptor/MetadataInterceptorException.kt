/*
 * Exception logged as nonfatal by MetadataInterceptor, with or without a cause.
 */
package com.branerix.mobile.datasource.impl.interceptor

internal class MetadataInterceptorException : Exception {
    constructor(msg: String, e: Exception) : super(msg, e)

    constructor(msg: String) : super(msg)
}
