/*
 * Stores the arguments of a SectionComposables.labelTab call and replays them in the same order
 * whenever it is invoked as a Function2 of Composer and change flags. The incoming changed value
 * is not used.
 */
package app.compose.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class DetailButtonContent(
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val showBorder: Boolean,
    val contentColor: Function2<Composer, Int, Unit>,
    val containerColor: Function2<Composer, Int, Unit>,
    val shape: Long,
    val leading: Long,
    val trailing: MutableInteractionSource,
    val changedFlags: Int,
    val extraChangedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The stored flags get their lowest bit set before updateChangedFlags, while
        // extraChangedFlags are passed on unchanged.
        SectionComposables.labelTab(
            enabled,
            onClick,
            modifier,
            showBorder,
            contentColor,
            containerColor,
            shape,
            leading,
            trailing,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraChangedFlags,
        )
    }
}
