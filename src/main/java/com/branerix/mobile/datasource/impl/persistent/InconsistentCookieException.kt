package com.branerix.mobile.datasource.impl.persistent

/**
 * Exception that is thrown when an inconsistency is detected within a set of cookies.
 */
internal class InconsistentCookieException(message: String) : Exception(message)
