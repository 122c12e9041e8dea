package E7

import androidx.compose.runtime.Composer
import app.lambdas.ConsentWidgets
import runtime.updateChangedFlags

/** Recomposes a consent toggle container with the arguments of its last composition. */
class a_2(
    private val enabled: Boolean,
    private val content: x0.a_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ConsentWidgets.ConsentToggleContainer(enabled, content, composer, updateChangedFlags(changed or 1))
    }
}
