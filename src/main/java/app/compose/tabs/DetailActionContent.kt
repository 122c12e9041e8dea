/*
 * Captures every argument of a SectionComposables.contentTab call so the call can be run again
 * later as a Function2 of Composer and change flags. invoke ignores its own changed argument and
 * replays the stored values. It sets the lowest bit of the stored flags and passes them through
 * updateChangedFlags, while extraChangedFlags go through as they are.
 */
package app.compose.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class DetailActionContent(
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val showBorder: Boolean,
    val contentColor: Long,
    val containerColor: Long,
    val shape: MutableInteractionSource,
    content: ComposableLambda,
    val changedFlags: Int,
    val extraChangedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The lambda is stored as a Function3, but invoke casts it back to ComposableLambda, so only a
     * ComposableLambda may be given to the constructor.
     */
    val content: Function3<Any?, Composer, Int, Any?> = content

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val onClickValue = onClick
        val contentValue = content as ComposableLambda
        SectionComposables.contentTab(
            enabled,
            onClickValue,
            modifier,
            showBorder,
            contentColor,
            containerColor,
            shape,
            contentValue,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraChangedFlags,
        )
    }
}
