/*
 * Draws a padded, full-width row with an icon and a text label, and keeps the row at least as tall
 * as a Dp height held in shared state. The class is itself a function of a composer and change
 * flags, so it can be passed wherever a compiled composable lambda is expected. invoke either
 * skips the group or runs the row inline through render. The captured values are read as Density,
 * MutableState<Dp>, Painter and String, in that order. The row reports size changes to a
 * MeasuredHeightUpdater built from that density and that state.
 */
package app.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.theme.LocalDimens
import app.theme.LocalTypography

/**
 * Composable content shared by several screens; [kind] selects which content is drawn
 * from the captured values.
 */
@OptIn(ExperimentalFoundationApi::class)
class ChartLambda(
    val dataA: Any?,
    val dataB: Any?,
    val dataC: Any?,
    val dataD: Any?,
    val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * p1 is the composer and p2 the change flags. Each call either skips the group or emits the
     * row.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // Values 0 to 7 have their own branches (in ChartLambdaUnused.kt, nothing constructs them), and any
        // other value, negative ones included, falls through to the icon row.
        when (kind) {
            else -> {
                // Infix and binds tighter than ==, so (p2 and 0xb) is compared with 2. The
                // previous output is kept only when this holds and the composer also reports
                // skipping.
                if (p2 and 0xb == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // The content runs inline in this composer through render, which passes 0 as
                    // its change flags.
                    render(p1) {
                        val rowModifier = Modifier
                            .padding(
                                horizontal = LocalDimens.current.spacingL,
                                vertical = LocalDimens.current.spacingM
                            )
                            .fillMaxWidth()
                        val density = dataA as Density
                        // The generic part of this cast is not checked at runtime. Any
                        // MutableState passes here, and a non-Dp value can only fail later, when
                        // it is used as a Dp.
                        val heightState = dataB as MutableState<Dp>
                        // This is keyed on density only, so the same updater object is reused
                        // across recompositions until density changes.
                        val onSizeChanged = remember(density) { MeasuredHeightUpdater(density, heightState, 3) }
                        Row(
                            modifier = rowModifier
                                .onSizeChanged(onSizeChanged)
                                .defaultMinSize(minHeight = heightState.value),
                            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingL),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val iconSize = LocalDimens.current.iconSize
                            // The null content description gives the icon no accessibility label.
                            Image(dataC as Painter, null, Modifier.size(iconSize))
                            Text(dataD as String, style = LocalTypography.current.body)
                        }
                    }
                }
            }
        }
    }

    // Compiled composable lambdas take the composer and the change flags as trailing arguments.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
