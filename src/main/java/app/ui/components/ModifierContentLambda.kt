package app.ui.components

import account.AccountContainer
import app.compose.runtime.ComposableLambda
import containers.ContentContainer
import runtime.Composer
import runtime.updateChangedFlags
import ui.Modifier2

/**
 * Draws one of two containers around the same modifier and content.
 */
internal class ModifierContentLambda(
    private val modifier: Modifier2?,
    private val content: ComposableLambda,
    private val changedFlags: Int,
    private val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flag argument is ignored; the stored changedFlags are always used.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Only 0 selects ContentContainer; every other index falls to AccountContainer.
        when (caseIndex) {
            0 -> ContentContainer(
                modifier,
                content,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> AccountContainer(
                modifier,
                content,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
