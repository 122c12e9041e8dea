package com.branerix.mobile.model.util

import java.text.Collator
import java.util.Comparator
import java.util.Locale

// Compares items by the display name of their country in the current locale
internal class LocaleCountryComparator<T>(
    private val currentLocale: Locale,
    private val locale: (T) -> Locale,
) : Comparator<T> {
    /**
     * The collator applies the current locale's ordering rules, such as those for accents, which
     * plain String comparison does not.
     */
    private val collator = Collator.getInstance(currentLocale)

    override fun compare(o1: T, o2: T): Int {
        // A locale without a country gets an empty name, so such items compare equal.
        val countryNameA = locale(o1).getDisplayCountry(currentLocale)
        val countryNameB = locale(o2).getDisplayCountry(currentLocale)
        return collator.compare(countryNameA, countryNameB)
    }
}
