/*
 * Exception for a failed cache access, with a message and its cause.
 */
package com.branerix.mobile.datasource.impl.cache

class CacheAccessException(
    message: String,
    cause: Throwable,
) : Exception(message, cause)
