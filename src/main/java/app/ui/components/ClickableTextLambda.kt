/*
 * Keeps one call's arguments so Compose can rerun a_2.m with them, plus the current composer, when
 * the scope restarts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import actions.ClickAction
import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import interaction.ClickInteraction

// Re-invokes the composable with the captured arguments when its scope restarts
class ClickableTextLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val size: Float,
    val selected: Boolean,
    val interaction: ClickInteraction,
    onClick: ClickAction,
    val text: String,
    val updateFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Always the constructor's ClickAction, so the cast in invoke succeeds.
     */
    val onClick: Function0<*> = onClick

    override fun invoke(composer: Composer, changed: Int) {
        // Uses the stored flags with the low bit set; the changed argument is ignored.
        val i = updateChangedFlags(updateFlags or 1)
        a_2.m(
            modifier, enabled, size, selected, interaction, onClick as ClickAction, text, composer,
            i
        )
    }

}
