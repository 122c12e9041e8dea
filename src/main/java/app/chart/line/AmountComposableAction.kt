/*
 * Wraps one of three chart composables in an object that can be passed wherever a @Composable ()
 * -> Unit is expected. Each constructor fixes a kind code and puts its one differing argument into
 * the untyped target field. invoke then casts target back according to kind and hands the shared
 * modifier, color and size to the chosen composable.
 */
package app.chart.line

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.chart.guide.DashedGuideLine
import app.ui.marker.ChartMarker
import app.ui.tags.TagList

class AmountComposableAction : @Composable () -> Unit {
    // Selects which composable is shown: 0 dashed line, 1 marker, 2 tags.
    private val kind: Int
    private val modifier: Modifier
    private val color: Color
    private val size: Dp
    /**
     * Holds the offset lambda for kind 0, the ChartMarker for kind 1 or the tag list for kind 2.
     * Each constructor sets this together with kind, so the cast in invoke matches.
     */
    private val target: Any
    private val n: Int

    /**
     * Kind 0 stores the offset lambda itself, not an Offset computed now.
     */
    constructor(modifier: Modifier, color: Color, size: Dp, offset: () -> Offset, n: Int) {
        kind = 0
        this.modifier = modifier
        this.color = color
        this.size = size
        target = offset
        this.n = n
    }

    constructor(modifier: Modifier, tags: List<*>, color: Color, size: Dp, n: Int) {
        kind = 2
        this.modifier = modifier
        target = tags
        this.color = color
        this.size = size
        this.n = n
    }

    constructor(marker: ChartMarker, modifier: Modifier, size: Dp, color: Color, n: Int) {
        kind = 1
        target = marker
        this.modifier = modifier
        this.size = size
        this.color = color
        this.n = n
    }

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val offset = target as () -> Offset
                DashedGuideLine(modifier, color, size, offset)
            }

            1 -> {
                val marker = target as ChartMarker
                marker.Draw(modifier, size, color)
            }

            else -> {
                val tags = target as List<*>
                TagList(modifier, tags, color, size)
            }
        }
    }
}
