package app.ui.compose7

import java.util.Locale

/**
 * This number written for [locale], with [pattern] when one is given.
 */
fun Number.formatNumber(locale: Locale, pattern: String?): String = ComposeHelpers.formatNumber(this, locale, pattern)
