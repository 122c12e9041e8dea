package app.ui.compose7

import androidx.compose.runtime.Composable
import java.util.Locale

/**
 * This number written for [locale], with [pattern] when one is given.
 */
fun Number.formatNumber(locale: Locale, pattern: String?): String = ComposeHelpers.formatNumber(this, locale, pattern)

/** This number written for the current locale; formatted again when the number or the locale changes. */
@Composable
fun Number.rememberFormattedNumber(): String = ComposeHelpers.formatNumber(this)
