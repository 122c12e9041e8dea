/*
 * Updates a numeric text field as the user types: each change stores the raw text and the amount
 * parsed from it with the given locale into a copy of the field's current value. Kind 0 edits the
 * frequency part of a FrequencyInput; any other kind edits a MoneyInput.
 */
package app.ui.components

import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.MoneyInput
import java.util.Locale

internal class NumericInputChangeHandler(
    private val input: TextFieldState,
    private val locale: Locale,
    private val kind: Int
) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Text and parsed value are replaced together, so text that no longer parses
                // leaves the value null while the field still shows what was typed.
                val str = p1 as String
                val current = input.value as FrequencyInput
                input.onValueChange(
                    current.copy(
                        frequency = current.frequency.copy(
                            input = str,
                            value = str.parsePriceDecimal(locale)
                        )
                    )
                )
            }

            else -> {
                val str = p1 as String
                input.onValueChange(
                    (input.value as MoneyInput).copy(
                        input = str,
                        amount = str.parsePriceDecimal(locale)
                    )
                )
            }
        }
    }
}

/** The amount typed in this text, read with [locale]'s number format; null when it is no valid price. */
private fun String.parsePriceDecimal(locale: Locale): java.math.BigDecimal? = app.ui7.ComposeHelpers.parsePriceDecimal(this, locale)
