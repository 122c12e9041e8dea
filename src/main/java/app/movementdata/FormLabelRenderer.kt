/*
 * Renders one of three translated form labels chosen by an integer kind, with one shared instance
 * per label kept in the companion.
 */
package app.movementdata

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.common.WindowSizePresets

class FormLabelRenderer(private val kind: Int) {

    companion object {
        val powerReserveLabel = FormLabelRenderer(0)
        val jewelNumberLabel = FormLabelRenderer(1)
        val frequencyLabel = FormLabelRenderer(2)
    }

    @Composable
    operator fun invoke() {
        val translations = WindowSizePresets.extraSmall.current
        // Kind 0 shows power reserve and kind 1 shows jewel number. Every other kind, not only 2,
        // falls back to the frequency label.
        when (this.kind) {
            0 -> Text(translations.translate("common.power-reserve.label"))
            1 -> Text(translations.translate("common.jewel-number.label"))
            else -> Text(translations.translate("common.frequency.label"))
        }
    }
}
