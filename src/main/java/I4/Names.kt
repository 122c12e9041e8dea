/*
 * Keeps one PaddedContainer call's arguments so that the runtime can draw it again.
 */
package I4

import androidx.compose.runtime.Composer
import app.chrono.ui.PaddedContainer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Recomposes a padded container with the arguments of its last composition. */
class PaddedContainerRestart(
    private val modifier: Modifier,
    private val padding: Float,
    private val content: Function2<*, *, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored flags, with bit 0 set, pass through updateChangedFlags. changedFlags is not
        // read.
        PaddedContainer(modifier, padding, content, composer, updateChangedFlags(changed or 1))
    }
}
