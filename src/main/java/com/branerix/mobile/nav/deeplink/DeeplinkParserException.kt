package com.branerix.mobile.nav.deeplink

/**
 * Exception that occurs while parsing a deeplink.
 */
private class DeeplinkParserException(
    message: String,
    cause: Throwable?
) : Exception(message, cause)
