/*
 * Stores the arguments of PagerIndicators.ScrollIndicator and replays that call when invoked, so
 * the indicator restarts with the same pager state, orientation, selection and colors.
 */
package app.ui.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class OrientationIndicatorContent(
    private val state: PagerState,
    private val orientation: Orientation,
    private val modifier: Modifier,
    private val selectedIndex: Int,
    private val colors: ScrollIndicatorColors,
    private val indicatorSize: Dp,
    private val changedBits: Int,
    private val changedBits2: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The first flag word has its low bit set so the replayed indicator always runs; the
        // second is forwarded unchanged.
        PagerIndicators.ScrollIndicator(
            state = state,
            orientation = orientation,
            modifier = modifier,
            selectedIndex = selectedIndex,
            colors = colors,
            indicatorSize = indicatorSize,
            composer,
            updateChangedFlags(changedBits or 1),
            changedBits2,
        )
    }
}
