/*
 * Replays a country or currency picker sheet with its stored arguments, as a composable lambda of
 * composer and flags. Kind 0 calls CountryPickerSheet.renderCountryPicker; any other kind calls
 * CurrencyPickerSheet.renderCurrencyPicker.
 */
package app.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import countrypicker.CountryPickerSheet
import currencypicker.CurrencyPickerSheet

class PickerSheetContent(
    val selectedCode: String,
    val options: List<Any?>,
    val onSelect: (Any?) -> Unit,
    val onClose: () -> Unit,
    val changedFlags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?) {
        o as Composer
        o1 as Int
        when (kind) {
            // Setting bit 0 of the stored flags before updateChangedFlags forces the replayed call
            // to recompose rather than skip. The incoming o1 flags are ignored.
            0 -> CountryPickerSheet.renderCountryPicker(
                selectedCode,
                options,
                onSelect,
                onClose,
                o,
                updateChangedFlags(changedFlags or 1),
            )
            else -> CurrencyPickerSheet.renderCurrencyPicker(
                selectedCode,
                options,
                onSelect,
                onClose,
                o,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
