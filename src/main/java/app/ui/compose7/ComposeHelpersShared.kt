package app.ui.compose7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bottomsheet.SheetController
import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import java.util.Locale
import locals.LocalLocale

/**
 * Every helper sits in the companion object, so it can be called without an instance.
 */
abstract class ComposeHelpers {
    companion object {
        @JvmStatic
        fun formatNumber(number: Number, locale: Locale, pattern: String?): String {
            val format: Format = NumberFormat.getInstance(locale)
            // The pattern applies only when the locale yields a DecimalFormat and is otherwise
            // ignored; e.g. 1234.5 with "#,##0.00" in a German locale gives "1.234,50".
            if (pattern != null && format is DecimalFormat) {
                format.applyPattern(pattern)
            }
            return format.format(number)
        }

        @JvmStatic
        @Composable
        fun formatNumber(number: Number): String {
            val locale = LocalLocale.current
            // Keyed on number and locale, so a locale change formats the value again.
            return remember(number, locale) { formatNumber(number, locale, null) }
        }

        // After a pick the sheet closes, with nothing left to run once it is gone.
        @JvmStatic
        fun resetPending(sheet: SheetController) {
            sheet.dismissSheet {}
        }
    }
}

/** Closes this sheet; see [ComposeHelpers.resetPending]. */
fun SheetController.resetPending(): Unit = ComposeHelpers.resetPending(this)

/**
 * This number written for [locale], with [pattern] when one is given.
 */
fun Number.formatNumber(locale: Locale, pattern: String?): String = ComposeHelpers.formatNumber(this, locale, pattern)

/** This number written for the current locale; formatted again when the number or the locale changes. */
@Composable
fun Number.rememberFormattedNumber(): String = ComposeHelpers.formatNumber(this)
