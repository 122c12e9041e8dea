package theme

import androidx.compose.runtime.CompositionLocal
import app.theme2.C24ColorScheme

/** The colour-scheme local under the name this package's callers read it by. */
object AppThemes {
    val schemeLocal: CompositionLocal<C24ColorScheme> = app.theme2.AppThemes.LocalColorScheme
}
