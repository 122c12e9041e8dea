/*
 * Selects a text-rendering composable by the integer callback and passes it the stored string.
 * Values 0 to 7 each pick one renderer, and every other value, negatives included, renders
 * SectionTitle.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composable
import app.camera.capture.ComposeUi
import app.calvonor.StyledLabel
import app.ui.helpers.renderTextWithIcon
import app.ui2.UiHelpers
import app.ui7.ComposeHelpers
import app.obdalia.showDescriptionText

internal class ScreenContentInvoker(private val callback: Int, private val action: String) {
    @Composable
    operator fun invoke() {
        when (callback) {
            // Value 0 uses the same icon-and-text helper as the checklist lines.
            0 -> renderTextWithIcon(action)
            1 -> ComposeUi.BulletItem(action)
            2 -> StyledLabel(action)
            3 -> ComposeHelpers.DescriptionText(action)
            4 -> UiHelpers.SectionTitle(action)
            5 -> android.support.v4.media.session.a_2.z(action)
            6 -> showDescriptionText(action)
            7 -> labelText(action)
            else -> SectionTitle(action)
        }
    }
}
