package com.branerix.mobile.model.util

import java.text.Collator
import java.util.Locale

/**
 * Returns a new list. sortedWith is stable, so items with the same country name keep their input
 * order.
 */
fun <T> List<T>.sortByCountry(
    currentLocale: Locale,
    locale: (T) -> Locale,
): List<T> = sortedWith(LocaleCountryComparator(currentLocale, locale))

/**
 * Returns a new list ordered by each language's name in currentLocale, with the same collation as
 * the countries.
 */
fun List<Locale>.sortedByLanguage(currentLocale: Locale): List<Locale> {
    val collator = Collator.getInstance(currentLocale)
    return sortedWith { a, b ->
        collator.compare(a.getDisplayLanguage(currentLocale), b.getDisplayLanguage(currentLocale))
    }
}
