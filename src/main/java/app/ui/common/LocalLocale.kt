package app.ui.common

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import java.util.Locale

/** The locale that the content under it formats numbers, dates and country names for. */
val LocalLocale: ProvidableCompositionLocal<Locale> = compositionLocalOf { Locale.getDefault() }
