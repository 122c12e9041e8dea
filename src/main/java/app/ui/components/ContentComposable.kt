/*
 * Replays one of three content wrappers with a stored composable lambda so the call can run again
 * later. The stored kind picks the wrapper: 0 gives DialogThemed, 1 gives Section, and any other
 * value gives TabContentFrame.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose6.Section
import com.branerix.mobile.feature.explore.youtube.TabContentFrame

class ContentComposable(
    private val content: ComposableLambda,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    @Override
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Sets the lowest flag bit so the replayed call is forced to recompose. The incoming
        // changed argument is ignored.
        val updatedFlags = updateChangedFlags(this.flags or 1)
        when (this.kind) {
            0 -> DialogThemed(this.content, composer, updatedFlags)
            1 -> Section(this.content, composer, updatedFlags)
            else -> TabContentFrame(this.content, composer, updatedFlags)
        }
    }
}
