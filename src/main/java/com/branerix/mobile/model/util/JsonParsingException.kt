/*
 * Wraps a runtime exception, with the whole input string in its message.
 */
package com.branerix.mobile.model.util

class JsonParsingException(cause: RuntimeException, json: String) : RuntimeException("Failed to parse: $json", cause)
