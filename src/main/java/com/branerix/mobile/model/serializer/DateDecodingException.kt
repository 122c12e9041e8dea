/*
 * Serialization error raised when a date string cannot be parsed.
 */
package com.branerix.mobile.model.serializer

import kotlinx.serialization.SerializationException

class DateDecodingException(message: String, cause: Throwable) : SerializationException(message, cause)
