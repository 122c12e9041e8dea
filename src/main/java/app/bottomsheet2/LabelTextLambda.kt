/*
 * Wraps title text in callable label objects keyed by an integer; all three branches, and so the
 * three companion presets, call TitleText with the value alone.
 */
package app.bottomsheet2

import androidx.compose.runtime.Composable
import app.dispatch.TitleText

class LabelTextLambda(private val kind: Int) {
    @Composable
    operator fun invoke(value: String) {
        when (kind) {
            0 -> TitleText(value = value)
            1 -> TitleText(value = value)
            else -> TitleText(value = value)
        }
    }

    companion object {
        val plainLabel = LabelTextLambda(0)
        val secondaryLabel = LabelTextLambda(1)
        val tertiaryLabel = LabelTextLambda(2)
    }
}
