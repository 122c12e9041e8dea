package I4

import androidx.compose.runtime.Composer
import app.chrono.ui.PaddedContainer
import runtime.updateChangedFlags

/** Recomposes a padded container with the arguments of its last composition. */
class PaddedContainerRestart(
    private val modifier: B0.l,
    private val padding: Float,
    private val content: Function2<*, *, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        PaddedContainer(modifier, padding, content, composer, updateChangedFlags(changed or 1))
    }
}
