package app.theme2

import androidx.compose.runtime.CompositionLocal

/** The colour scheme local under the name compiled code reads it by. */
object AppThemes {
    @Suppress("UNCHECKED_CAST")
    @JvmField val LocalColorScheme: CompositionLocal<C24ColorScheme> = C24Themes.schemeLocal as CompositionLocal<C24ColorScheme>
}
