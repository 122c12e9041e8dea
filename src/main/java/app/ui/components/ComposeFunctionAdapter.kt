/*
 * Packs four small lambdas into one (Any?) -> Any object: kind picks the branch, target holds the
 * captured object and value the captured number. Each branch casts arg and target to the types it
 * expects, so a mismatched argument throws ClassCastException.
 */
package app.ui.components

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import app.media.VideoTextureView
import app.navigation.SheetAnchor
import app.navigation.SheetState
import kotlin.math.max

@OptIn(ExperimentalFoundationApi::class)
private class ComposeFunctionAdapter(
    private val value: Float,
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {

    /**
     * Shortcut for the sheet-anchor branch, which is kind 2.
     */
    constructor(sheetState: SheetState, value: Float) : this(value, sheetState, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // Forwards the new value only when it differs from the current one
                val newValue = arg as Float
                val onValueChange = target as (Float) -> Unit
                if (newValue != value) {
                    onValueChange(newValue)
                }
                return Unit
            }
            1 -> {
                val context = arg as Context
                val mediaPlayer = target as MediaPlayer
                // The captured Float is truncated to Int for the view's constructor, and each call
                // builds a new view bound to the same MediaPlayer.
                val view = VideoTextureView(context, value.toInt())
                view.setMediaPlayer(mediaPlayer)
                return view
            }
            2 -> {
                // Recomputes the sheet anchors once the sheet size is known
                val size = arg as IntSize
                val sheetState = target as SheetState
                val draggableState = sheetState.draggableState
                // Hidden sits at value, and Expanded sits at value minus the sheet height, floored
                // at 0. For example, value 1000 with height 400 gives 600, and with height 1200 it
                // gives 0.
                val anchors = DraggableAnchors {
                    SheetAnchor.Hidden at value
                    SheetAnchor.Expanded at max(0f, value - size.height)
                }
                // Passing the current targetValue keeps the sheet aimed at the same anchor while
                // the anchor positions move.
                draggableState.updateAnchors(anchors, sheetState.draggableState.targetValue)
                return Unit
            }
            else -> {
                // Horizontal fraction of the point inside the chart, clamped so that
                // an element of the given width stays within the chart bounds
                val width = arg as Int
                val lineChartPlaceable = target as Placeable
                // Example: width 100 gives half 50. Value 20 gives 0.5 * 20 / 50 = 0.2. Value 280
                // in a 300 px chart leaves 20 and gives 1 - 0.2 = 0.8. A point at least half a
                // width from both edges keeps 0.5. The integer division drops an odd pixel.
                val half = (width / 2).toFloat()
                var fraction = 0.5f
                if (value < half) {
                    fraction = 0.5f * (value / half)
                } else {
                    val remaining = lineChartPlaceable.width - value
                    if (remaining < half) {
                        fraction = 1 - remaining / half * 0.5f
                    }
                }
                return Offset(fraction, 0f)
            }
        }
    }
}
