/*
 * Settings item carrying the current locale, country, language and currency.
 */
package settings

import java.util.Currency
import java.util.Locale

internal data class LocaleSettings(
    val currentLocale: Locale,
    val country: Locale,
    val language: Locale,
    val currency: Currency,
) : SettingsItem
