/*
 * Keeps a width, a height, content and change flags so that DialogSpacedColumn can be composed
 * again later. invoke wraps the stored floats as Dp and calls DialogSpacedColumn through a restart
 * lambda, passing the stored flags.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp

class SizedContentLambda : Function2<Composer, Int, Unit> {
    /**
     * The raw float width and height are converted with Dp() on every invoke.
     */
    private val width: Float
    private val height: Float
    private val content: ComposableLambda
    private val changedFlags: Int

    constructor(width: Float, height: Float, content: ComposableLambda, changedFlags: Int) {
        this.width = width
        this.height = height
        this.content = content
        this.changedFlags = changedFlags
    }

    // Restarts DialogSpacedColumn with the captured arguments; the incoming flags are ignored.
    override fun invoke(composer: Composer, changed: Int) {
        val restart: @Composable () -> Unit = {
            DialogSpacedColumn(Dp(this.width), Dp(this.height), this.content as @Composable () -> Unit)
        }
        (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedFlags or 1))
    }
}
