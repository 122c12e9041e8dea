/*
 * Converts values to and from locale-aware forms, and each instance does one conversion, picked by
 * the integer kind given at construction. Kinds 0 and 1 turn a Locale or a language tag into the
 * language's name as shown in the given locale. The other kinds parse strings into Float or Int,
 * or format numbers back into text, and any kind outside 0 to 14 formats an Int.
 */
package app.checkout.address

import app.ui.compose6.parseFloatOrNull
import app.ui.compose7.formatNumber
import java.util.Locale

internal class LocaleMapper(
    private val kind: Int,
    private val locale: Locale,
) : Function1<Any?, Any?> {
    /**
     * The unchecked casts throw when raw is null or is not the type that the kind expects; parse
     * kinds return null through the safe call when parsing fails.
     */
    override fun invoke(raw: Any?): Any? =
        when (kind) {
            0 -> (raw as Locale).getDisplayLanguage(locale)
            // Underscores become hyphens so that tags written like en_US are read as en-US by
            // forLanguageTag.
            1 -> Locale.forLanguageTag((raw as String).replace("_", "-")).getDisplayLanguage(locale)
            2 -> (raw as String).parseFloatOrNull(locale)?.toFloat()
            3 -> (raw as Float).formatNumber(locale, null)
            4 -> (raw as String).parseFloatOrNull(locale)?.toFloat()
            5 -> (raw as Float).formatNumber(locale, null)
            6 -> (raw as Float).formatNumber(locale, null)
            7 -> (raw as String).parseFloatOrNull(locale)?.toFloat()
            8 -> (raw as Float).formatNumber(locale, null)
            9 -> (raw as String).parseFloatOrNull(locale)?.toFloat()
            10 -> (raw as Float).formatNumber(locale, null)
            11 -> (raw as String).parseFloatOrNull(locale)?.toFloat()
            12 -> (raw as String).parseFloatOrNull(locale)?.toInt()
            13 -> (raw as Int).formatNumber(locale, null)
            14 -> (raw as String).parseFloatOrNull(locale)?.toInt()
            else -> (raw as Int).formatNumber(locale, null)
        }
}
