/*
 * Passes a new value to the field's onValueChange, as a LocalDate for kind 0, phone number text
 * for kind 1 and a YearMonth otherwise.
 */
package app.ui.components

import com.branerix.mobile.model.api.request.PhoneNumberDto
import java.time.YearMonth
import kotlinx.datetime.LocalDate

internal class InputChangeHandler(private val input: TextFieldState, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val paramDefaultIfNull: Any? = p1
        when (kind) {
            0 -> input.onValueChange(paramDefaultIfNull as LocalDate)
            // Keeps the current country code and swaps in the typed number, so the field must
            // already hold a PhoneNumberDto.
            1 -> input.onValueChange(
                PhoneNumberDto(
                    (input.value as PhoneNumberDto).countryCode,
                    p1 as String,
                ),
            )

            else -> input.onValueChange(paramDefaultIfNull as YearMonth)
        }
    }
}
