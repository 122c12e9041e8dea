/*
 * Keeps the arguments of one ComposeHelpers.ConfigContent call; invoke replays that call with the
 * given composer and the stored flags.
 */
package app.lambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import androidx.compose.ui.Modifier

class ButtonRecomposer(
    @JvmField val modifier: Modifier,
    @JvmField val enabled: Boolean,
    @JvmField val onItemClick: () -> Unit,
    @JvmField val color: Long,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags before updateChangedFlags; the changed argument
        // of invoke is ignored.
        val changedFlags = updateChangedFlags(changedFlags or 1)
        ComposeHelpers.ConfigContent(modifier, enabled, onItemClick, color, composer, changedFlags, defaultFlags)
    }
}
