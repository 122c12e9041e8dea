/*
 * Composes ContentContainer when caseIndex is 0 and AccountContainer for any other value, both
 * with the stored modifier and content. Each branch builds a composable lambda and calls it
 * directly with the given composer and the stored changedFlags, with bit 0 set and run through
 * updateChangedFlags.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import account.AccountContainer
import app.compose.runtime.ComposableLambda
import containers.ContentContainer
import runtime.Composer
import runtime.updateChangedFlags
import ui.Modifier2

/**
 * modifier may be null; content goes to either container unchanged.
 */
internal class ModifierContentLambda(
    private val modifier: Modifier2?,
    private val content: ComposableLambda,
    private val changedFlags: Int,
    private val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        when (caseIndex) {
            0 -> {
                val restart: @Composable () -> Unit = {
                    ContentContainer(
                        modifier,
                        content
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    AccountContainer(
                        modifier,
                        content
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
