/*
 * Text helpers for domain models: localized certainty titles, a dash fallback for blank text, star
 * decoration and indexed placeholder filling.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.response.Certainty

/**
 * Returns three translated titles per certainty level, with High, Medium and Low reading the
 * green, yellow and red keys.
 */
fun Translations.certaintyTitles(certainty: Certainty): List<String> {
    return when (certainty) {
        Certainty.High -> listOf(translate("ws.result.title.green1"), translate("ws.result.title.green2"), translate("ws.result.title.green3"))
        Certainty.Medium -> listOf(translate("ws.result.title.yellow1"), translate("ws.result.title.yellow2"), translate("ws.result.title.yellow3"))
        Certainty.Low -> listOf(translate("ws.result.title.red1"), translate("ws.result.title.red2"), translate("ws.result.title.red3"))
    }
}

/**
 * Null, empty or whitespace-only text becomes "-", so "  " gives "-" while "a" stays "a".
 */
fun String?.orDash(): String = this?.ifBlank { null } ?: "-"

fun String.decorateWithStar(isStarPrepended: Boolean): String {
    return if (isStarPrepended) {
        "* $this"
    } else {
        "$this *"
    }
}

// Replaces each "{index}" with the matching non-null replacement
fun String.fillPlaceholders(vararg replacements: Any?): String {
    // Example: "{0} of {1}".fillPlaceholders("3", null) gives "3 of {1}", and every occurrence of
    // a token is replaced.
    return replacements.foldIndexed(this) { index, acc, arg ->
        arg?.let { acc.replace("{$index}", it.toString()) } ?: acc
    }
}
