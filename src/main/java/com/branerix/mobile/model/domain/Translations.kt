package com.branerix.mobile.model.domain

import com.branerix.mobile.localization.TranslationException
import logging.logNonfatal

data class Translations(
    val data: Map<String, String>
) {
    constructor() : this(emptyMap())

    /**
     * A missing key is logged as nonfatal and the key itself is returned, so callers never get
     * null.
     */
    fun translate(key: String): String {
        val translated = data[key]
        if (translated == null) {
            logNonfatal(TranslationException("Key '$key' not found"))
            return key
        }
        return translated
    }

    /** The text of [key], read as `translations[key]` or `translations.get(key)`; the same as [translate]. */
    operator fun get(key: String): String = translate(key)

    /** The text of [key]; the same as [translate]. */
    fun text(key: String): String = translate(key)

    /** The text of [key], or null when there is none (nothing is logged). */
    fun getOrDefault(key: String): String? = data[key]

    /** Whether there is a text for [key]. */
    fun containsKey(key: String): Boolean = data.containsKey(key)

    fun merge(other: Map<String, String>): Translations {
        // On duplicate keys the entries from other win; this instance is left unchanged.
        return Translations(data = data + other)
    }
}
