package app.bottomsheet

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.AnchoredDraggableState

/** The values a sheet settles at: hidden or expanded. */
enum class BaseViewController {
    Hidden,
    Expanded,
}

/** State of a bottom sheet: the anchored drag that places it between its values. */
class Certificate2(val anchorState: AnchoredDraggableState<BaseViewController>)

/**
 * Animates to [targetValue], starting at [velocity]; the target's anchor is read again while
 * the anchors change.
 */
suspend fun <T> AnchoredDraggableState<T>.animateTo(targetValue: T, velocity: Float) {
    anchoredDrag(targetValue) { anchors, latestTarget ->
        val targetOffset = anchors.positionOf(latestTarget)
        if (!targetOffset.isNaN()) {
            val start = if (offset.isNaN()) 0f else offset
            animate(start, targetOffset, velocity) { value, valueVelocity ->
                dragTo(value, valueVelocity)
            }
        }
    }
}

/** Lets the sheet settle at the anchor that a fling of [velocity] reaches. */
suspend fun sheetDrag(sheetState: Certificate2, velocity: Float) {
    sheetState.anchorState.settle(velocity)
}
