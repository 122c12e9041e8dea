package com.branerix.mobile.model.util

import java.util.Locale

/**
 * Returns a new list. sortedWith is stable, so items with the same country name keep their input
 * order.
 */
fun <T> List<T>.sortByCountry(
    currentLocale: Locale,
    locale: (T) -> Locale,
): List<T> = sortedWith(LocaleCountryComparator(currentLocale, locale))
