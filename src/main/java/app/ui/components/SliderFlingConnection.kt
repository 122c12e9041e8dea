/*
 * Links nested scrolling to an anchored slider state along the vertical axis only, feeding drag
 * deltas into the state and handing fling velocities to onFling. Upward drags go to the slider
 * before the child scrolls, and any drag remainder left by the child goes to it afterwards. An
 * upward fling while the slider is above its minimum anchor is claimed in full before the child
 * sees it; otherwise the child flings first and the leftover velocity is passed on.
 */
package app.ui.components

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class SliderFlingConnection(
    private val sliderState: AnchoredDraggableState<Float>,
    orientation: Orientation,
    private val onFling: (velocity: Float) -> Unit,
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Only drag-sourced remainders move the slider; the returned offset is whatever the state
        // consumed of the vertical delta.
        return if (source == NestedScrollSource.Drag) {
            val toFling = available.y
            Offset(0f, sliderState.dispatchRawDelta(toFling))
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        val velocity = available.y

        // Reports all of available as consumed, so nothing propagates further up.
        onFling(velocity)

        return available
    }

    override suspend fun onPreFling(
        available: Velocity,
    ): Velocity {
        val velocity = available.y

        // requireOffset throws if the state has no offset yet.
        val currentOffset = sliderState.requireOffset()
        val minAnchor = sliderState.anchors.minPosition()

        // A negative velocity above the minimum anchor is claimed in full, so the child never
        // flings it. Otherwise zero is returned and the child flings first.
        return if (velocity < 0 && currentOffset > minAnchor) {
            onFling(velocity)
            available
        } else {
            Velocity.Zero
        }
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val toFling = available.y
        // Only upward (negative) drag deltas are taken before the child; downward drags reach the
        // slider through onPostScroll.
        return if (toFling < 0 && source == NestedScrollSource.Drag) {
            Offset(0f, sliderState.dispatchRawDelta(toFling))
        } else {
            Offset.Zero
        }
    }
}
