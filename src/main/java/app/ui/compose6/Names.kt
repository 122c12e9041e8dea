package app.ui.compose6

import java.util.Locale

typealias Composer = androidx.compose.runtime.Composer

/**
 * The number this text holds in [locale], or null when it is no number or has text after it.
 */
fun String.parseFloatOrNull(locale: Locale): Float? = app.ui7.ComposeHelpers.parseFloatOrNull(this, locale)
