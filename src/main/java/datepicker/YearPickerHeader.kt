/*
 * Re-runs the YearPickerHeader composable with a fixed set of captured arguments when it is
 * invoked with a Composer. The original changed flags are stored, and the lowest bit is set on
 * them before each call. The changed value passed to invoke is not used.
 */
package datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class YearPickerHeaderRestart(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val showYearPicker: Boolean,
    private val yearPickerExpanded: Boolean,
    private val yearPickerText: String,
    private val onNextClicked: () -> Unit,
    private val onPreviousClicked: () -> Unit,
    private val onYearPickerButtonClicked: () -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Casting the composable lambda to a (Composer?, Int) function lets it be called directly
        // with the given composer and flags.
        val restart: @Composable () -> Unit = {
            DatePickerKt.YearPickerHeader(
                modifier,
                enabled,
                showYearPicker,
                yearPickerExpanded,
                yearPickerText,
                onNextClicked,
                onPreviousClicked,
                onYearPickerButtonClicked
            )
        }
        (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 0x1))
    }
}
