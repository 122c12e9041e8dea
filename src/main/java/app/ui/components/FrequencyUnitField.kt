/*
 * Holds every argument of one FrequencyUnit call so Compose can repeat that call when its scope
 * recomposes. When invoked, it re-enters the captured FormScope and passes the stored values back
 * with the new Composer. The stored changedBits gets its lowest bit set, which Compose reads as a
 * forced recomposition, and both masks pass through updateChangedFlags.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/** Restart lambda that recomposes `FrequencyUnit` with its captured arguments. */
private class FrequencyUnitField(
    private val receiver: FormScope,
    private val onModelUpdate: (Any) -> Unit,
    private val frequencyUnitLabel: String,
    private val onFrequencyUnitClick: () -> Unit,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val trailingContent: (@Composable () -> Unit)?,
    private val isFocused: Boolean,
    private val colors: PaddingValues,
    private val supportingText: List<@Composable () -> Unit>,
    private val changedBits: Int,
    private val extraChangedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The call resolves FrequencyUnit against the captured FormScope receiver.
        with(receiver) {
            // The property is always FrequencyProperty.frequency and is not stored, while the last
            // three positional arguments are the composer and the two refreshed masks.
            FrequencyUnit(
                property = FrequencyProperty.frequency,
                onModelUpdate = onModelUpdate,
                frequencyUnitLabel = frequencyUnitLabel,
                onFrequencyUnitClick = onFrequencyUnitClick,
                enabled = enabled,
                modifier = modifier,
                trailingContent = trailingContent,
                isFocused = isFocused,
                colors = colors,
                supportingText = supportingText,
                composer,
                updateChangedFlags(changedBits or 1),
                updateChangedFlags(extraChangedBits),
            )
        }
    }
}
