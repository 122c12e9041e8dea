/*
 * Returns the name of a locale's language, written in that same language.
 */
package app.compose.theme

import androidx.compose.runtime.Composable
import java.util.Locale

object DisplayLanguageLambda {
    @Composable
    operator fun invoke(locale: Locale): String = locale.getDisplayLanguage(locale)
}
