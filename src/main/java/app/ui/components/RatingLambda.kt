/*
 * Replays one of two composable calls, either page indicator dots or a ratings row, using
 * arguments stored at construction. Each public constructor fixes kind and packs its arguments
 * into three untyped fields, and invoke casts them back according to kind. Both branches wrap the
 * call in a lambda and invoke it with the composer and the stored flags, with the low bit set to
 * force the call to run.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import common.RatingsRow
import app.quavador.RatingsAction

internal class RatingLambda private constructor(
    private val kind: Int,
    private val size: Dp,
    private val changedBits: Int,
    private val label: Any?,
    private val onRatingsClicked: Any?,
    private val modifier: Any?,
) : Function2<Composer?, Int, Unit> {

    /**
     * Kind 0: the label, onRatingsClicked and modifier fields hold the scroll state, orientation
     * and colors, in that order.
     */
    constructor(
        scrollState: PickerScrollState,
        orientation: Orientation,
        colors: ScrollIndicatorColors,
        size: Dp,
        changedBits: Int,
    ) : this(0, size, changedBits, scrollState, orientation, colors)

    /**
     * Kind 1: the fields keep their named meaning, and size is used as the row height.
     */
    constructor(
        size: Dp,
        label: String?,
        onRatingsClicked: RatingsAction,
        modifier: Modifier,
        changedBits: Int,
    ) : this(1, size, changedBits, label, onRatingsClicked, modifier)

    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                val restart: @Composable () -> Unit = {
                    PagerIndicators.IndicatorDots(
                        scrollState = label as PickerScrollState,
                        orientation = onRatingsClicked as Orientation,
                        colors = modifier as ScrollIndicatorColors,
                        indicatorSize = size
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    RatingsRow(
                        height = size,
                        model = label as String?,
                        onRatingsClicked = onRatingsClicked as RatingsAction,
                        modifier = modifier as Modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
            }
        }
    }
}
