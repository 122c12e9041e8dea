/*
 * Picks a translation getter by variety, then passes the result and variety to fillPlaceholders.
 */
package com.branerix.mobile.model.domain

fun Translations.translate(variety: Int): String? = selectTranslation(
    this,
    variety,
    Translations::translation1,
    Translations::translation2,
    Translations::translation3,
    Translations::translation5,
).fillPlaceholders(variety)

fun selectTranslation(
    translations: Translations,
    variety: Int,
    v1: (Translations) -> String?,
    v2: (Translations) -> String?,
    v3: (Translations) -> String?,
    v5: (Translations) -> String?,
): String? = when (variety) {
    0 -> v1(translations) ?: v5(translations)
    // Variety 1 has no fallback, so a null translation2 stays null; 3 with null translation3 gives
    // translation5.
    1 -> v2(translations)
    2, 3, 4 -> v3(translations) ?: v5(translations)
    else -> v5(translations)
}
