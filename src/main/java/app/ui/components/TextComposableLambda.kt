/*
 * Captures the arguments of one receiver.Label call, so that Label can be composed again by
 * invoking the object with a Composer.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TextComposableLambda(
    private val receiver: ComposableAdapter,
    private val text: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val fraction: Float,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores changedFlags and passes the stored flags, with their lowest bit set, through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        receiver.Label(
            text,
            modifier,
            enabled,
            fraction,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
