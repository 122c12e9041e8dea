/*
 * Converts a Compose LocaleList into an android.os.LocaleList in the same order, either wrapped in
 * a LocaleSpan or set as the textLocales of a d_2. Each entry's platformLocale must be an
 * AndroidLocale, or the cast throws.
 */
package app.text.locale

import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList
import app.state3.d_2

internal object LocaleListHelper {
    fun toLocaleSpan(localeList: LocaleList): Any {
        // The android.os.LocaleList constructor rejects duplicate locales with
        // IllegalArgumentException.
        val androidLocaleList = android.os.LocaleList(
            *localeList.size.let {
                // Sized to the list up front; an empty list gives an android.os.LocaleList with no
                // locales.
                val locales = java.util.ArrayList<java.util.Locale>(it)
                val values = localeList
                val iterator = values.iterator()
                while (iterator.hasNext()) {
                    val locale = iterator.next()
                    locales.add((locale.platformLocale as AndroidLocale).javaLocale)
                }
                locales
            }.toTypedArray()
        )
        return LocaleSpan(androidLocaleList)
    }

    fun applyTextLocales(textPaint: d_2, localeList: LocaleList) {
        val androidLocaleList = android.os.LocaleList(
            *localeList.size.let {
                val locales = java.util.ArrayList<java.util.Locale>(it)
                val values = localeList
                val iterator = values.iterator()
                while (iterator.hasNext()) {
                    val locale = iterator.next()
                    locales.add((locale.platformLocale as AndroidLocale).javaLocale)
                }
                locales
            }.toTypedArray()
        )
        textPaint.textLocales = androidLocaleList
    }
}
