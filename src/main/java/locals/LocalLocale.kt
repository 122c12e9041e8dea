package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import java.util.Locale

/** The locale of the composition (app.ui.common.LocalLocale), under the name this package's callers use. */
val LocalLocale: ProvidableCompositionLocal<Locale> = app.ui.common.LocalLocale
