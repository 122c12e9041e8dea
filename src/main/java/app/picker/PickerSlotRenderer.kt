/*
 * Provides seven stateless slot lambdas that picker screens plug into their rows; each takes an
 * item, the composer and the changed flags. The companion holds one instance per kind. Kinds 0 and
 * 1 return label strings, kinds 2 and 3 draw a subtitle, kind 6 draws a vertical spacer, and kinds
 * 4 and 5 draw nothing. Any kind above 5 behaves like the spacer.
 */
package app.picker

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.api.response.CurrencyDto
import components.PickerComponents
import currency.currencyLabel
import app.model.shared.CallingCode
import app.model.shared.CountryDto
import text.TrailingTexts
import app.theme2.Dimens
import app.theme2.SpacingLocal
import java.util.Currency

class PickerSlotRenderer(
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? = when (kind) {
        0 -> {
            val code = o as CallingCode
            val composer = o1 as Composer
            val intValue = o2 as Int
            // Three nested groups wrap the remember slot and are closed in reverse order before
            // the label is returned.
            composer.startReplaceableGroup(-1015583590)
            composer.startReplaceableGroup(286124432)
            composer.startReplaceableGroup(-1486314026)
            // Recompute the label when the calling code changed since the last composition
            val invalid = ((intValue and 0xe) xor 6) > 4 && composer.changed(code) || (intValue and 6) == 4
            val cached = composer.rememberedValue()
            val text =
                if (invalid || cached === Composer.Empty) {
                    val label = code.localizedCountryName
                    val callingCode = code.callingCode
                    // Both the country name and the code must be present. For example, name "N"
                    // with code 33 gives "N (+33)", while a missing part gives an empty string.
                    val computed =
                        if (label != null && callingCode != null) "$label (+$callingCode)" else ""
                    composer.updateRememberedValue(computed)
                    computed
                } else {
                    cached
                }
            val t = text as String
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            t
        }
        1 -> {
            val currency = o as CurrencyDto
            val composer = o1 as Composer
            o2 as Int
            composer.startReplaceableGroup(417896586)
            // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO
            // 4217 currency code. Nothing is remembered, so the label is recomputed on every
            // composition.
            val label = currency.code.let(Currency::getInstance).currencyLabel()
            composer.endReplaceableGroup()
            label
        }
        2 -> {
            val callingCode = o as CallingCode
            val composer = o1 as Composer
            var intValue = o2 as Int
            if ((intValue and 0xe) == 0) {
                intValue = intValue or if (composer.changed(callingCode)) 4 else 2
            }
            // Masked flags of 18 while the composer is skipping mean the calling code is known to
            // be unchanged, so drawing is skipped.
            if ((intValue and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val displayContent = callingCode.regionCode
                // When regionCode is null, this slot draws nothing.
                if (displayContent != null) TrailingTexts.formatSubtitle(0, 2, null, displayContent, composer)
            }
            Unit
        }
        3 -> {
            val country = o as CountryDto
            val composer = o1 as Composer
            var intValue = o2 as Int
            if ((intValue and 0xe) == 0) {
                intValue = intValue or if (composer.changed(country)) 4 else 2
            }
            if ((intValue and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The country's code itself is shown as the subtitle.
                TrailingTexts.formatSubtitle(0, 2, null, country.code, composer)
            }
            Unit
        }
        4 -> {
            val error = o as String
            val composer = o1 as Composer
            val intValue = o2 as Int
            // Kinds 4 and 5 emit no UI on either branch. Their only effect is to skip the group
            // when the flags masked with 0x51 equal 16.
            if ((intValue and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val loading = o as String
            val composer = o1 as Composer
            val intValue = o2 as Int
            if ((intValue and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val lazyItemScope = o as a_2
            val composer = o1 as Composer
            val intValue = o2 as Int
            if ((intValue and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The spacer height is the spacing value of the Dimens read from
                // SpacingLocal.localDimens.
                val spacing = (composer.consume(SpacingLocal.localDimens) as Dimens).spacing
                PickerComponents.renderDivider(
                    d_2.height(Modifier, spacing),
                    composer,
                )
            }
            Unit
        }
    }

    /**
     * Shared instances keep each slot lambda the same object, so composer.changed sees an
     * unchanged argument on every recomposition.
     */
    companion object {
        @JvmField
        val callingCodeLabel = PickerSlotRenderer(0)

        @JvmField
        val currencyName = PickerSlotRenderer(1)

        @JvmField
        val callingCodeRegion = PickerSlotRenderer(2)

        @JvmField
        val countryCode = PickerSlotRenderer(3)

        @JvmField
        val noContent = PickerSlotRenderer(4)

        @JvmField
        val otherNoContent = PickerSlotRenderer(5)

        @JvmField
        val itemSpacer = PickerSlotRenderer(6)
    }
}
