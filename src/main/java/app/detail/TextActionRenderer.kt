package app.detail

import androidx.compose.ui.Modifier
import app.store.ComposeUtils
import app.ui.compose5.ComposeHelpers
import app.ui2.UiHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition callback: calls again the composable picked by [kind] with the captured arguments.
class TextActionRenderer(
    val text: String,
    val onAction: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * This constructor always selects kind 0, the text action button.
     */
    constructor(modifier: Modifier, text: String, onAction: () -> Unit, changed: Int) :
        this(text, onAction, modifier, changed, 0)

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Every branch passes the changed flags with bit 1 set through updateChangedFlags. Kinds other than
            // 0 and 1 fall to SupportButton.
            0 -> ComposeHelpers.TextActionButton(updateChangedFlags(changed or 1), modifier, text, onAction, composer)
            1 -> ComposeUtils.BottomSheetWithTitle(updateChangedFlags(changed or 1), modifier, text, onAction, composer)
            else -> UiHelpers.SupportButton(updateChangedFlags(changed or 1), modifier, text, onAction, composer)
        }
    }
}
