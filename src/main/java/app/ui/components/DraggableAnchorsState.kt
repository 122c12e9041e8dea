/*
 * Wraps a SwipeAnchorState over CollectionType values, passing on the caller's thresholds and
 * confirm callback along with the fixed SwipeAnimationSpec. It exposes the current value and
 * derives a swipe direction from the sign of the offset.
 */
package app.ui.components

import app.ui.anchoring.SwipeAnchorState

class DraggableAnchorsState(
    initialValue: CollectionType,
    confirmValueChange: (CollectionType) -> Boolean,
    positionalThreshold: (Float) -> Float,
    velocityThreshold: () -> Float
) {

    val anchoredState: SwipeAnchorState<CollectionType> =
        SwipeAnchorState(
            initialValue = initialValue,
            positionalThreshold = positionalThreshold,
            velocityThreshold = velocityThreshold,
            animationSpec = SwipeAnimationSpec,
            confirmValueChange = confirmValueChange
        )

    val currentValue: CollectionType
        get() = anchoredState.currentValue

    /** Direction of the current swipe, or null while the offset is zero or unknown. */
    val dismissDirection: AnalyticsEvent?
        get() {
            // NaN is checked first so an unset offset gives null. For example, 12f gives
            // StartToEnd, -5f gives EndToStart, and 0f gives null.
            return if (!anchoredState.offset.isNaN() && anchoredState.offset != 0f) {
                if (anchoredState.offset > 0f) {
                    AnalyticsEvent.StartToEnd
                } else {
                    AnalyticsEvent.EndToStart
                }
            } else {
                null
            }
        }

}
