package com.branerix.mobile.localization

/**
 * [TranslationException] indicates that a translation has failed.
 */
class TranslationException(
    message: String?,
) : Exception(message)
